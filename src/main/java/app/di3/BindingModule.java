package app.di3;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class BindingModule {

    public Fragment context;

    public ViewDataBinding dao;

    public BindingModule(Fragment context, ViewDataBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
