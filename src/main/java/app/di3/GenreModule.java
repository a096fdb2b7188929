package app.di3;

import app.ui.binding.RecyclerBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class GenreModule {

    public Fragment context;

    public RecyclerBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public RecyclerBinding binding;

    public GenreModule(Fragment context, RecyclerBinding dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
