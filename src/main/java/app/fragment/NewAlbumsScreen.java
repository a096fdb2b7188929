/*
 * Back-navigable screen with the frg_new_albums_home layout, the ic_album icon, a back nav icon
 * and a centred title read from the new_albums string. Setup and header binding do nothing.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.App;
import music.radio.ava.R;

public class NewAlbumsScreen extends BaseScreen {

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.new_albums);
    }

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_new_albums_home;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_album;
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
    public void bindHeader(TextView txtTitle, ImageView imgNav) {}

    @Override
    public void onShown() {
        // refreshHost hands off to handleBackPress of the fragment in frame_activity_main each
        // time the screen is shown.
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
