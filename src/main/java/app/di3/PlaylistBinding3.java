package app.di3;

import app.ui.binding.SongListBinding;
import g0.m.d.m_2;

/**
 * source is read only by NewPlaylistsHomeFactory among these factories.
 */
public class PlaylistBinding3 {
    public m_2 source;
    public SongListBinding target;

    public PlaylistBinding3(m_2 fragmentActivity, SongListBinding songListBinding) {
        this.source = fragmentActivity;
        this.target = songListBinding;
    }
}
