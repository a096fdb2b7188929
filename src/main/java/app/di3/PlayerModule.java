package app.di3;

import app.ui.binding.TwoRecyclerBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class PlayerModule {

    public m_2 context;

    public TwoRecyclerBinding dao;

    public PlayerModule(m_2 context, TwoRecyclerBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
