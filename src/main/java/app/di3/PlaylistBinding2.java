package app.di3;

import app.ui.binding.ArtistListBinding2;
import g0.m.d.m_2;

/**
 * Read by GenreRepoFactory and UserPlaylistIdFactory2. source is the owner in both.
 */
public class PlaylistBinding2 {
    public m_2 source;
    public ArtistListBinding2 target;

    public PlaylistBinding2(m_2 fragmentActivity, ArtistListBinding2 artistListBinding2) {
        this.source = fragmentActivity;
        this.target = artistListBinding2;
    }
}
