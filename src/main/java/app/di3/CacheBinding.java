package app.di3;

import app.ui.binding.PlaylistListBinding;
import g0.m.d.m_2;

/**
 * source is both the lookup owner and the lifecycle owner in UserDaoFactory.
 */
public class CacheBinding {
    public m_2 source;
    public PlaylistListBinding target;

    public CacheBinding(m_2 fragmentActivity, PlaylistListBinding playlistListBinding) {
        this.source = fragmentActivity;
        this.target = playlistListBinding;
    }
}
