/*
 * Retrofit service with one GET of the user profile, sending the Authorization header and the os
 * query value, parsed as UserProfile.
 */
package app.api.profile;

import Repository.Remote.UserProfile.UserProfile;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ProfileService {
    /**
     * The signed-in user's profile.
     */
    @GET("users.php?subaction=profile")
    Call<UserProfile> getProfile(
            @Header("Authorization") String authorization,
            @Query("os") int os
    );
}
