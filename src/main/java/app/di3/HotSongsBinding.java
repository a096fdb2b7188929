package app.di3;

import app.ui.binding.HomeFragmentBinding2;
import g0.m.d.m_2;

/**
 * Read by SongRepoFactory and HotSongsHomeFactory. source is the owner in SongRepoFactory.
 */
public class HotSongsBinding {
    public m_2 source;
    public HomeFragmentBinding2 target;

    public HotSongsBinding(m_2 fragmentActivity, HomeFragmentBinding2 homeFragmentBinding2) {
        this.source = fragmentActivity;
        this.target = homeFragmentBinding2;
    }
}
