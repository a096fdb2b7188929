package app.di3;

import app.ui.binding.DualListBinding2;
import androidx.fragment.app.Fragment;

/**
 * Holds a DualListBinding2 with its Fragment; both fields are public and reassignable.
 */
public class DownloadModule {

    public Fragment context;

    public DualListBinding2 dao;

    /** The same binding as dao, under the name the presenters read. */

    public DualListBinding2 binding;

    public DownloadModule(Fragment context, DualListBinding2 dao) {
        this.context = context;
        this.dao = dao;
        this.binding = dao;
    }

}
