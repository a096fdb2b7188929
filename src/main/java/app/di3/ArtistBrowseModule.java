package app.di3;

import app.ui.binding.SingleListBinding2;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class ArtistBrowseModule {

    public Fragment context;

    public SingleListBinding2 dao;

    /** The same binding as dao, under the name the presenters read. */

    public SingleListBinding2 binding;

    public ArtistBrowseModule(Fragment context, SingleListBinding2 dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
