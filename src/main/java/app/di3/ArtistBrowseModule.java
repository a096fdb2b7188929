package app.di3;

import app.ui.binding.SingleListBinding2;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class ArtistBrowseModule {

    public Fragment context;

    public SingleListBinding2 dao;

    public ArtistBrowseModule(Fragment context, SingleListBinding2 dao) {
        this.context = context;
        this.dao = dao;
    }

}
