/*
 * Back-navigable playlist screen with the frg_playlist layout, the ic_share icon and a centred
 * title from the playlist string. Tapping the nav icon logs the loaded playlist's URL, then shares
 * it as text through the utils of the host's PlaylistDetailViewModel. Being shown runs
 * refreshHost.
 */
package app.fragment;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewmodel.PlaylistDetailViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import app.ui.SongDetailView;

public class PlaylistScreen extends BaseScreen {

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.playlist);
    }

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_playlist;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_share;
    }

    @Override
    public int getNavIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void bindHeader(TextView txtTitle, ImageView imgNav) {
        imgNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // viewModel must hold a SongDetailView, or the cast throws ClassCastException.
                PlaylistDetailViewModel viewModel1 = ((SongDetailView) viewModel).playerViewModel;

                // Until playlist has a value there is no URL to share, so the tap is ignored.
                if (viewModel1.playlist.getValue() == null) {
                    return;
                }

                // Logged at error level under the tag PlaylistViewModel.
                Log.e("PlaylistViewModel", "onShareClicked: " + viewModel1.playlist.getValue().getUrl());
                // The URL string goes to shareText unchanged.
                viewModel1.utils.shareText(viewModel1.playlist.getValue().getUrl());
            }
        });
    }

    @Override
    public void onShown() {
        refreshHost();
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
