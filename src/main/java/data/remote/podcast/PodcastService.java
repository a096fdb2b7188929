package data.remote.podcast;

import Repository.Remote.Song.SongMedia;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface PodcastService {
    /**
     * The next page of the browse section "latest-podcast".
     */
    @GET("browse.php?type=latest-podcast")
    f<ArrayList<SongMedia>> getPage(
            @Query("page") int page
    );
}
