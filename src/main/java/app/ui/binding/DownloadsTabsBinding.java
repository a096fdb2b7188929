/*
 * Holds a header of four themed buttons in a toggle group, together with a view pager. No
 * variables are declared, so the binding only gives typed access to these views.
 * DownloadsTabsBindingImpl finds the views in the inflated layout and passes them to this
 * constructor.
 */
package app.ui.binding;

import Custom.CustomViewPager;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadsTabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ThemedButton btnAlbums;
    @NonNull
    public final ThemedButton btnPlaylists;
    @NonNull
    public final ThemedButton btnTracks;
    @NonNull
    public final ThemedButton btnVideos;
    @NonNull
    public final ThemedToggleButtonGroup toggleGroup;
    @NonNull
    public final CustomViewPager viewPager;

    public DownloadsTabsBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
        @NonNull ThemedButton btnAlbums, @NonNull ThemedButton btnPlaylists, @NonNull ThemedButton btnTracks,
        @NonNull ThemedButton btnVideos, @NonNull ThemedToggleButtonGroup toggleGroup,
        @NonNull CustomViewPager viewPager) {
        // localFieldCount is the number of observed fields; DownloadsTabsBindingImpl passes 0.
        super(bindingComponent, view, localFieldCount);
        this.btnAlbums = btnAlbums;
        this.btnPlaylists = btnPlaylists;
        this.btnTracks = btnTracks;
        this.btnVideos = btnVideos;
        this.toggleGroup = toggleGroup;
        this.viewPager = viewPager;
    }
}
