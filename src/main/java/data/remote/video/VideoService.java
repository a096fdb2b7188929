package data.remote.video;

import Repository.Remote.Video.VideoMedia;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface VideoService {
    /**
     * The next page of the browse section "latest-video".
     */
    @GET("browse.php?type=latest-video")
    f<ArrayList<VideoMedia>> getPage(
            @Query("page") int page
    );
}
