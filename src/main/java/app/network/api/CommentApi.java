package app.network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CommentApi {
    /**
     * A comment on a song; any 2xx answer counts as sent.
     */
    @FormUrlEncoded
    @POST("users.php?subaction=comment")
    Call<ResponseBody> sendComment(
            @Header("Authorization") String authorization,
            @Field("post_id") long songId,
            @Field("comment") String comment
    );
}
