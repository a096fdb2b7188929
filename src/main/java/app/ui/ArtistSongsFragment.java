package app.ui;

import adapter.SongAdapter2;
import app.ui.binding.RecyclerBinding;

/**
 * The views of an artist's song lists that ArtistSongsObserver2 and SongListObserver4 fill: the
 * list of all songs and the list of the current page. No screen builds it in this tree.
 */
public class ArtistSongsFragment {
    public RecyclerBinding binding;
    public SongAdapter2 allSongsAdapter;
    public SongAdapter2 songsAdapter;
}
