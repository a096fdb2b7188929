package data.remote.album;

import Repository.Remote.Album.AlbumMedia;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface AlbumService {
    /**
     * The next page of the browse section "latest-albums".
     */
    @GET("browse.php?type=latest-albums")
    f<ArrayList<AlbumMedia>> getPage(
            @Query("page") int page
    );
}
