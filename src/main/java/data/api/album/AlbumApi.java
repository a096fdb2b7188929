package data.api.album;

import Repository.Remote.Song.SongMedia;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface AlbumApi {
    /**
     * The hot songs list (items of mixed types).
     */
    @GET("home.php?type=hot-musics")
    f<ArrayList<SongMedia>> getAlbums(
            @Query("page") int page
    );
}
