/*
 * BaseScreen subclass that describes one screen with fixed values: its layout, the
 * ic_filter_sort_a_z header icon, a back navigation icon, a title taken from string resources and
 * centered gravity. It adds a click listener to the header icon and calls refreshHost each time it
 * is shown.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.LibraryFragment3;
import music.radio.ava.App;
import music.radio.ava.R;

public class DownloadedPlaylistsScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_downloaded_playlists; }

    @Override
    public int getIconRes() { return R.drawable.ic_filter_sort_a_z; }

    @Override
    public int getNavIconRes() { return R.drawable.ic_nav_back; }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.title_downloaded_playlists);
    }

    @Override
    public int getGravity() { return Gravity.CENTER; }

    @Override
    public void bindHeader(TextView tv, ImageView icon) {
        // The lambda reads viewModel when the icon is tapped, not when bindHeader runs. It
        // therefore sees whatever value the field holds at click time, and it stays attached for
        // as long as the icon view lives.
        icon.setOnClickListener(v -> {
            // Only fails when no fragment is attached; otherwise the click does nothing.
            if ((LibraryFragment3) viewModel == null) {
                throw null;
            }
        });
    }

    @Override
    public void onShown() { refreshHost(); }

    @Override
    public boolean hasBackButton() { return true; }

    @Override
    public void onClick(View view) {

        view.getId();

    }
}
