package app.di3;

import app.ui.binding.DualRecyclerBinding2;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class AlbumModule {

    public m_2 context;

    public DualRecyclerBinding2 dao;

    public AlbumModule(m_2 context, DualRecyclerBinding2 dao) {
        this.context = context;
        this.dao = dao;
    }

}
