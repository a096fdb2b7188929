/*
 * Declares one parameterless Retrofit GET to home.php that returns HomeData.
 */
package app.api.home;

import Repository.Remote.Home.HomeData;

import retrofit2.http.GET;

import x.f;

public interface HomeApi {
    @GET("home.php")
    f<HomeData> fetchHome();
}
