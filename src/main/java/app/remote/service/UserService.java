package app.remote.service;

import Repository.Remote.UserSignIn.SignInUser;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserService {
    /**
     * Sign-in with name and password, sent as the Authorization header.
     */
    @FormUrlEncoded
    @POST("users.php?subaction=login")
    Call<SignInUser> signIn(
            @Header("Authorization") String authorization,
            @Field("os") int os
    );
}
