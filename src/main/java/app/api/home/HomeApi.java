package app.api.home;

import Repository.Remote.Home.HomeData;

import w0.c0.e;

import x.f;

public interface HomeApi {
    /**
     * Plain home.php returns HomeData; typed home.php calls live in other interfaces.
     */
    @e("home.php")
    f<HomeData> fetchHome();
}
