package app.ui;

/**
 * The "more" button of the albums section in the search results; opens the paged albums list the
 * way FilterAlbumsClickListener does.
 */
public class MoreAlbumsClickListener extends FilterAlbumsClickListener {
    public MoreAlbumsClickListener(SearchFragment host) {
        super(host);
    }
}
