package data.remote.playlist;

import Repository.Remote.ComingSoon.ComingSoon;
import java.util.ArrayList;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface PlaylistService {
    /**
     * The next page of the browse section "coming-soon".
     */
    @GET("browse.php?type=coming-soon")
    f<ArrayList<ComingSoon>> getPage(
            @Query("page") int page
    );
}
