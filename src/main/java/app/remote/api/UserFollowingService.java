/*
 * Retrofit interface with one form-encoded POST that sends an Authorization header, the artist id
 * and the action, and parses the reply as SendFollowingArtist. The Call sends nothing until
 * executed or enqueued.
 */
package app.remote.api;

import Repository.Remote.UserFollowing.SendFollowingArtist;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserFollowingService {
    /**
     * Follows or unfollows an artist; action is "follow" or "unfollow".
     */
    @FormUrlEncoded
    @POST("users.php?subaction=follow")
    Call<SendFollowingArtist> sendFollowingArtist(
            @Header("Authorization") String authorization,
            @Field("artist_id") long artistId,
            @Field("action") String action
    );
}
