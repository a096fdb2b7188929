/*
 * Retrofit definition of the avatar upload: a multipart POST carrying the Authorization header, an
 * os query value, extra query parameters from the map and the image part, answered with the
 * updated profile.
 */
package data.remote.api;

import Repository.Remote.UserProfile.UserProfile;
import java.util.Map;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProfileApi {
    /**
     * Uploads a new avatar (multipart part "profile"); the answer is the updated profile.
     */
    @Multipart
    @POST("users.php?subaction=avatar")
    Call<UserProfile> uploadAvatar(
            @Header("Authorization") String authorization,
            @Query("os") int os,
            @QueryMap Map<String, Object> params,
            @Part MultipartBody.Part image
    );
}
