package data.remote.music;

import Repository.Remote.Song.SongMedia;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface MusicPageService {
    /**
     * The next page of the browse section "latest-mp3".
     */
    @GET("browse.php?type=latest-mp3")
    f<ArrayList<SongMedia>> getPage(
            @Query("page") int page
    );
}
