package app.di3;

import app.ui.binding.ProfileHeaderBinding;
import g0.m.d.m_2;

/**
 * Read by AlbumIdFactory and UtilsFactory. UtilsFactory also sets binding data on target.
 */
public class AlbumBinding {
    public m_2 source;
    public ProfileHeaderBinding target;

    public AlbumBinding(m_2 fragmentActivity, ProfileHeaderBinding profileHeaderBinding) {
        this.source = fragmentActivity;
        this.target = profileHeaderBinding;
    }
}
