package app.di3;

import app.ui.binding.DualListBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class SettingsModule {

    public m_2 context;

    public DualListBinding dao;

    public SettingsModule(m_2 context, DualListBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
