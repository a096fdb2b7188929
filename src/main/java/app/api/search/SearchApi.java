package app.api.search;

import Repository.Remote.Search.SearchInfo;
import java.util.ArrayList;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import x.f;

public interface SearchApi {
    /**
     * One page of results for the text: artists, songs, videos and albums together.
     */
    @GET("search.php")
    f<SearchInfo> search(
            @Query("q") String query,
            @Query("page") int page
    );

    /**
     * search.php without a text: the list shown when the search screen opens.
     */
    @GET("search.php")
    f<ArrayList<Object>> fetchSearchInfo();

    /**
     * Counts a visit of a media item picked from the results; the answer is not read.
     */
    @GET("search.php")
    Call<ResponseBody> reportVisit(
            @Query("visit") long mediaId
    );
}
