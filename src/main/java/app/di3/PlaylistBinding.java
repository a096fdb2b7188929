package app.di3;

import app.ui.binding.ArtistListBinding;
import g0.m.d.m_2;

/**
 * source is both the lookup owner and the lifecycle owner in AlbumDaoFactory.
 */
public class PlaylistBinding {
    public m_2 source;
    public ArtistListBinding target;

    public PlaylistBinding(m_2 fragmentActivity, ArtistListBinding artistListBinding) {
        this.source = fragmentActivity;
        this.target = artistListBinding;
    }
}
