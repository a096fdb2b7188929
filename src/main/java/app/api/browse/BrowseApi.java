package app.api.browse;

import Repository.Remote.Browse.Browse;

import w0.c0.e;

import x.f;

/**
 * This interface describes api call for browse option
 */
public interface BrowseApi {
    /**
     * Takes no parameters and returns a single Browse object.
     */
    @e("browse.php")
    f<Browse> fetchBrowse();
}
