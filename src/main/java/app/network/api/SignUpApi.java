/*
 * Retrofit interface for registration: signUp sends name, password and email as a form-encoded
 * POST and parses the reply as SignUpUser.
 */
package app.network.api;

import Repository.Remote.UserSignUp.SignUpUser;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignUpApi {
    @FormUrlEncoded
    @POST("users.php?subaction=register")
    Call<SignUpUser> signUp(
            @Field("name") String name,
            @Field("password") String password,
            @Field("email") String email
    );
}
