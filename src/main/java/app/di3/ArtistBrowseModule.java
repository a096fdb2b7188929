package app.di3;

import app.ui.binding.SingleListBinding2;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class ArtistBrowseModule {

    public m_2 context;

    public SingleListBinding2 dao;

    public ArtistBrowseModule(m_2 context, SingleListBinding2 dao) {
        this.context = context;
        this.dao = dao;
    }

}
