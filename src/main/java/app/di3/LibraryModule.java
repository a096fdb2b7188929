package app.di3;

import app.ui.binding.PlaylistsListBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class LibraryModule {

    public m_2 context;

    public PlaylistsListBinding dao;

    public LibraryModule(m_2 context, PlaylistsListBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
