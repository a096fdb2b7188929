package app.di3;

import app.ui.binding.TwoListBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class VideoModule {

    public Fragment context;

    public TwoListBinding dao;

    /** The same binding as dao, under the name the presenters read. */

    public TwoListBinding binding;

    public VideoModule(Fragment context, TwoListBinding dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
