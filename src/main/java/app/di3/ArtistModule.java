/*
 * Pairs a Fragment with its SingleListBinding, and CacheFactory reads both to build and attach a
 * GenreViewModel.
 */
package app.di3;

import app.ui.binding.SingleListBinding;
import androidx.fragment.app.Fragment;

public class ArtistModule {

    public Fragment context;

    public SingleListBinding dao;

    public ArtistModule(Fragment context, SingleListBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
