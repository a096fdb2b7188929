package app.di3;

import app.ui.binding.ListBinding;
import androidx.fragment.app.Fragment;

/**
 * Read by AlbumRepoFactory and NewAlbumsHomeFactory. source is the owner in AlbumRepoFactory.
 */
public class HomeBinding {
    public Fragment source;
    public ListBinding target;

    public HomeBinding(Fragment fragmentActivity, ListBinding listBinding) {
        this.source = fragmentActivity;
        this.target = listBinding;
    }
}
