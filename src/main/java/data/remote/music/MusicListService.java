package data.remote.music;

import Repository.Remote.Song.SongMedia;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface MusicListService {
    /**
     * The next page of the browse section "popular".
     */
    @GET("browse.php?type=popular")
    f<ArrayList<SongMedia>> getPage(
            @Query("page") int page
    );
}
