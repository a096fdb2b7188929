package app.ui;

/**
 * The "more" button of the artists section in the search results; opens the paged artists list the
 * way FilterArtistsClickListener does.
 */
public class MoreArtistsClickListener extends FilterArtistsClickListener {
    public MoreArtistsClickListener(SearchFragment host) {
        super(host);
    }
}
