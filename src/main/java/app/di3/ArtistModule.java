package app.di3;

import app.ui.binding.SingleListBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class ArtistModule {

    public m_2 context;

    public SingleListBinding dao;

    public ArtistModule(m_2 context, SingleListBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
