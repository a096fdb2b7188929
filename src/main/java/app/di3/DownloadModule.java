package app.di3;

import app.ui.binding.DualListBinding2;
import g0.m.d.m_2;

/**
 * Holds a DualListBinding2 with its m_2; both fields are public and reassignable.
 */
public class DownloadModule {

    public m_2 context;

    public DualListBinding2 dao;

    public DownloadModule(m_2 context, DualListBinding2 dao) {
        this.context = context;
        this.dao = dao;
    }

}
