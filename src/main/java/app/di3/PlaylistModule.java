package app.di3;

import app.ui.binding.AlbumDetailBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class PlaylistModule {

    public Fragment context;

    public AlbumDetailBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public AlbumDetailBinding binding;

    public PlaylistModule(Fragment context, AlbumDetailBinding dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
