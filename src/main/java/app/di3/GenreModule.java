package app.di3;

import app.ui.binding.RecyclerBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class GenreModule {

    public Fragment context;

    public RecyclerBinding dao;

    public GenreModule(Fragment context, RecyclerBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
