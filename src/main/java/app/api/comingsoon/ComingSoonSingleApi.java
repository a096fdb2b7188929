package app.api.comingsoon;

import Repository.Remote.ComingSoon.ComingSoonSingle;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

/**
 * This interface describes api call for coming soon
 */
public interface ComingSoonSingleApi {
    /**
     * Same path as ComingSoonApi; id picks one item where that call takes page.
     */
    @GET("coomingsoon.php")
    f<ComingSoonSingle> getComingSoonSingle(
            @Query("id") long id
    );
}
