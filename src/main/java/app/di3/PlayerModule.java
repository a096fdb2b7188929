package app.di3;

import app.ui.binding.TwoRecyclerBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class PlayerModule {

    public Fragment context;

    public TwoRecyclerBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public TwoRecyclerBinding binding;

    public PlayerModule(Fragment context, TwoRecyclerBinding dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
