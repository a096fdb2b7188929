/*
 * Pairs a Fragment with its SongListBinding, the binding NewPlaylistsHomeFactory receives.
 */
package app.di3;

import app.ui.binding.SongListBinding;
import androidx.fragment.app.Fragment;

public class PlaylistBinding3 {
    public Fragment source;
    public SongListBinding target;

    public PlaylistBinding3(Fragment fragmentActivity, SongListBinding songListBinding) {
        this.source = fragmentActivity;
        this.target = songListBinding;
    }
}
