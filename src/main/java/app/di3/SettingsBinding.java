/*
 * Bundles a Fragment with its ImageRecyclerBinding2, so one object gives both the view model owner
 * and the argument source.
 */
package app.di3;

import app.ui.binding.ImageRecyclerBinding2;
import androidx.fragment.app.Fragment;

/**
 * Read by UserPlaylistIdFactory, via source.getArguments(), and by PlaylistRepoFactory.
 */
public class SettingsBinding {
    /**
     * Both the view model scope and the KEY_USER_PLAYLIST_ID argument come from this fragment.
     */
    public Fragment source;
    public ImageRecyclerBinding2 target;

    public SettingsBinding(Fragment fragmentActivity, ImageRecyclerBinding2 imageRecyclerBinding2) {
        this.source = fragmentActivity;
        this.target = imageRecyclerBinding2;
    }
}
