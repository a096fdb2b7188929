package app.di3;

import app.ui.binding.TwoListBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class VideoModule {

    public m_2 context;

    public TwoListBinding dao;

    public VideoModule(m_2 context, TwoListBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
