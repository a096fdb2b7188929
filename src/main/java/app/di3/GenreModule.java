package app.di3;

import app.ui.binding.RecyclerBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class GenreModule {

    public m_2 context;

    public RecyclerBinding dao;

    public GenreModule(m_2 context, RecyclerBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
