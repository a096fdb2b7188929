/*
 * Back-navigable screen with the frg_media_user_playlist layout, the ic_playlist icon, a back nav
 * icon and an empty centred title; setup and header binding do nothing.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class MediaUserPlaylistScreen extends BaseScreen {

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_media_user_playlist;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_playlist;
    }

    @Override
    public int getNavIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void bindHeader(TextView txtTitle, ImageView imgNav) {

    }

    @Override
    public void onShown() {
        // Each time it is shown, refreshHost hands off to handleBackPress of the fragment in
        // frame_activity_main.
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
