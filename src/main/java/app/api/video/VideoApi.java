/*
 * Retrofit service fetching one page of the new-videos home list as VideoMedia items.
 */
package app.api.video;

import Repository.Remote.Video.VideoMedia;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface VideoApi {
    @GET("home.php?type=new-video")
    f<ArrayList<VideoMedia>> getVideos(
            @Query("page") int page
    );
}
