/*
 * Pairs a Fragment with its ProfileHeaderBinding so AlbumIdFactory and UtilsFactory can read both
 * from one object.
 */
package app.di3;

import app.ui.binding.ProfileHeaderBinding;
import androidx.fragment.app.Fragment;

public class AlbumBinding {
    public Fragment source;
    public ProfileHeaderBinding target;

    public AlbumBinding(Fragment fragmentActivity, ProfileHeaderBinding profileHeaderBinding) {
        this.source = fragmentActivity;
        this.target = profileHeaderBinding;
    }
}
