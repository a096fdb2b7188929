/*
 * Holds a fragment and its DualListBinding3 binding, set in the constructor and read through
 * public fields.
 */
package app.di3;

import app.ui.binding.DualListBinding3;
import androidx.fragment.app.Fragment;

public class BindingModule {

    public Fragment context;

    public DualListBinding3 dao;

    public BindingModule(Fragment context, DualListBinding3 dao) {
        this.context = context;
        this.dao = dao;
    }

}
