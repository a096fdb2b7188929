package app.di3;

import app.ui.binding.ArtistListBinding2;
import androidx.fragment.app.Fragment;

/**
 * Read by GenreRepoFactory and UserPlaylistIdFactory2. source is the owner in both.
 */
public class PlaylistBinding2 {
    public Fragment source;
    public ArtistListBinding2 target;
    /** The same binding as target, under the name the presenters read. */
    public ArtistListBinding2 binding;

    public PlaylistBinding2(Fragment fragmentActivity, ArtistListBinding2 artistListBinding2) {
        this.source = fragmentActivity;
        this.target = artistListBinding2;
        this.binding = artistListBinding2;
    }
}
