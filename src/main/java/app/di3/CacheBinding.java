/*
 * Pairs a Fragment with its PlaylistListBinding so UserDaoFactory can scope and bind its view
 * model.
 */
package app.di3;

import app.ui.binding.PlaylistListBinding;
import androidx.fragment.app.Fragment;

public class CacheBinding {
    public Fragment source;
    public PlaylistListBinding target;

    public CacheBinding(Fragment fragmentActivity, PlaylistListBinding playlistListBinding) {
        this.source = fragmentActivity;
        this.target = playlistListBinding;
    }
}
