/*
 * Retrofit interface whose getVideoInfo requests video.php with the video id as its id query
 * parameter.
 */
package app.network.service;

import Repository.Remote.Video.VideoMediaInfo;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface VideoService {
    @GET("video.php")
    f<VideoMediaInfo> getVideoInfo(
            @Query("id") long id
    );
}
