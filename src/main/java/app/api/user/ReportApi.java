/*
 * Declares a form-encoded Retrofit POST to users.php that sends a post id, subaction and message
 * as form fields, with the caller's value in the Authorization header.
 */
package app.api.user;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import x.f;

public interface ReportApi {
    @FormUrlEncoded
    @POST("users.php")
    f<ReportResult> reportPost(
            @Header("Authorization") String authorization,
            @Field("report_post_id") long reportPostId,
            @Field("subaction") String subAction,
            @Field("report_post_msg") String reportPostMsg
    );
}
