/*
 * Pairs a fragment with its PlaylistListBinding2, read by RecentViewModelFactory;
 * NewSongsListProvider only checks the holder itself for null.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.PlaylistListBinding2;

public class SongHolder {

    public Fragment fragment;
    public PlaylistListBinding2 binding;

    public SongHolder(Fragment fragment, PlaylistListBinding2 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
