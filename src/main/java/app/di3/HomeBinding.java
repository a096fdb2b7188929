package app.di3;

import app.ui.binding.ListBinding;
import g0.m.d.m_2;

/**
 * Read by AlbumRepoFactory and NewAlbumsHomeFactory. source is the owner in AlbumRepoFactory.
 */
public class HomeBinding {
    public m_2 source;
    public ListBinding target;

    public HomeBinding(m_2 fragmentActivity, ListBinding listBinding) {
        this.source = fragmentActivity;
        this.target = listBinding;
    }
}
