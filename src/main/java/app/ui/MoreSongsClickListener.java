package app.ui;

/**
 * The "more" button of the songs section in the search results; opens the paged songs list the
 * way FilterSongsClickListener does.
 */
public class MoreSongsClickListener extends FilterSongsClickListener {
    public MoreSongsClickListener(SearchFragment host) {
        super(host);
    }
}
