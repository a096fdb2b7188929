package app.di3;

import app.ui.binding.ImageRecyclerBinding2;
import g0.m.d.m_2;

/**
 * Read by UserPlaylistIdFactory, via source.k_2, and by PlaylistRepoFactory.
 */
public class SettingsBinding {
    public m_2 source;
    public ImageRecyclerBinding2 target;

    public SettingsBinding(m_2 fragmentActivity, ImageRecyclerBinding2 imageRecyclerBinding2) {
        this.source = fragmentActivity;
        this.target = imageRecyclerBinding2;
    }
}
