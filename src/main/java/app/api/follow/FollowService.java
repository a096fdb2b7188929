/*
 * Retrofit service for one GET that lists followed artists, sending the Authorization header and
 * the os query value and parsing the body into GetAllFollowingArtist.
 */
package app.api.follow;

import Repository.Remote.UserFollowing.GetAllFollowingArtist;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FollowService {
    /**
     * The artists the signed-in user follows.
     */
    @GET("users.php?subaction=followings")
    Call<GetAllFollowingArtist> getFollowings(
            @Header("Authorization") String authorization,
            @Query("os") int os
    );
}
