/*
 * Pairs a Fragment with its ArtistListBinding so AlbumDaoFactory can scope and bind its view
 * model.
 */
package app.di3;

import app.ui.binding.ArtistListBinding;
import androidx.fragment.app.Fragment;

public class PlaylistBinding {
    public Fragment source;
    public ArtistListBinding target;

    public PlaylistBinding(Fragment fragmentActivity, ArtistListBinding artistListBinding) {
        this.source = fragmentActivity;
        this.target = artistListBinding;
    }
}
