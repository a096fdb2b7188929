package app.di3;

import app.ui.binding.AlbumDetailBinding;
import g0.m.d.m_2;

/**
 * Mutable holder. Providers read context and dao when get() runs, not at construction.
 */
public class PlaylistModule {

    public m_2 context;

    public AlbumDetailBinding dao;

    public PlaylistModule(m_2 context, AlbumDetailBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
