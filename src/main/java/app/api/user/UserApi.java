package app.api.user;

import Repository.Remote.UserSignIn.SignInUser;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * Sign-in with a Google account: the header carries the email and ID token, the token also
     * goes as a field.
     */
    @FormUrlEncoded
    @POST("users.php?subaction=google-login")
    Call<SignInUser> signIn(
            @Header("Authorization") String authorization,
            @Field("os") int os,
            @Field("token") String token
    );
}
