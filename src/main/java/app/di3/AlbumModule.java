package app.di3;

import app.ui.binding.DualRecyclerBinding2;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class AlbumModule {

    public Fragment context;

    public DualRecyclerBinding2 dao;
    /** The same binding as dao, under the name the presenters read. */
    public DualRecyclerBinding2 binding;

    public AlbumModule(Fragment context, DualRecyclerBinding2 dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
