package app.di3;

import app.ui.binding.PlaylistsListBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class LibraryModule {

    public Fragment context;

    public PlaylistsListBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public PlaylistsListBinding binding;

    public LibraryModule(Fragment context, PlaylistsListBinding dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
