package app.ui;

/**
 * The "more" button of the videos section in the search results; opens the paged videos list the
 * way FilterVideosClickListener does.
 */
public class MoreVideosClickListener extends FilterVideosClickListener {
    public MoreVideosClickListener(SearchFragment host) {
        super(host);
    }
}
