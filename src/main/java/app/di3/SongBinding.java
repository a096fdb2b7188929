package app.di3;

import app.ui.binding.BrowserFragmentBinding;
import g0.m.d.m_2;

/**
 * source is both the lookup owner and the lifecycle owner in ArtistRepoFactory.
 */
public class SongBinding {
    public m_2 source;
    public BrowserFragmentBinding target;

    public SongBinding(m_2 fragmentActivity, BrowserFragmentBinding securedFragmentBinding) {
        this.source = fragmentActivity;
        this.target = securedFragmentBinding;
    }
}
