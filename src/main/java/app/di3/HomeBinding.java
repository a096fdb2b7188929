package app.di3;

import app.ui.binding.ListBinding;
import androidx.fragment.app.Fragment;

/**
 * Read by AlbumRepoFactory and NewAlbumsHomeFactory. source is the owner in AlbumRepoFactory.
 */
public class HomeBinding {
    public Fragment source;
    public ListBinding target;
    /** The same binding as target, under the name the presenters read. */
    public ListBinding binding;

    public HomeBinding(Fragment fragmentActivity, ListBinding listBinding) {
        this.source = fragmentActivity;
        this.target = listBinding;
        this.binding = listBinding;
    }
}
