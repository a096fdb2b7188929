package app.api.comingsoon;

import Repository.Remote.ComingSoon.ComingSoon;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

/**
 * This interface describes api call for coming soon
 */
public interface ComingSoonApi {
    /**
     * Same path as ComingSoonSingleApi, sending page instead of id and returning a list.
     */
    @GET("coomingsoon.php")
    f<ArrayList<ComingSoon>> fetchComingSoon(
            @Query("page") long page
    );
}
