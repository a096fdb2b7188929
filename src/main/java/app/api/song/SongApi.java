package app.api.song;

import Repository.Remote.Song.SongMedia;
import Repository.Remote.Song.SongMediaInfo;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface SongApi {
    @GET("home.php?type=new-mp3")
    f<ArrayList<SongMedia>> getSongs(
            @Query("page") int page
    );

    /**
     * A song with its related songs and the recommended songs of the given artists (comma
     * separated ids).
     */
    @GET("mp3.php")
    f<SongMediaInfo> getSongInfo(
            @Query("id") long id,
            @Query("artists") String artistIds
    );
}
