package app.di3;

import app.ui.binding.ScrollContentBinding;
import g0.m.d.m_2;

/**
 * source is both the lookup owner and the lifecycle owner in HistoryRepoFactory.
 */
public class ArtistBinding {
    public m_2 source;
    public ScrollContentBinding target;

    public ArtistBinding(m_2 fragmentActivity, ScrollContentBinding scrollContentBinding) {
        this.source = fragmentActivity;
        this.target = scrollContentBinding;
    }
}
