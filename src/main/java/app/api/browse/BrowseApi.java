package app.api.browse;

import Repository.Remote.Browse.Browse;

import retrofit2.http.GET;

import x.f;

/**
 * This interface describes api call for browse option
 */
public interface BrowseApi {
    /**
     * Takes no parameters and returns a single Browse object.
     */
    @GET("browse.php")
    f<Browse> fetchBrowse();
}
