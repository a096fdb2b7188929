package app.api.comingsoon;

import Repository.Remote.ComingSoon.ComingSoon;

import java.util.ArrayList;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

/**
 * This interface describes api call for coming soon
 */
public interface ComingSoonApi {
    /**
     * Same path as ComingSoonSingleApi, sending page instead of id and returning a list.
     */
    @e("coomingsoon.php")
    f<ArrayList<ComingSoon>> fetchComingSoon(
            @r_2("page") long page
    );
}
