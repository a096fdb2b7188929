/*
 * Gives BaseScreen the frg_artist_tracks layout, an empty title, centred gravity and no back
 * button, while setup, header binding, onShown and click handling do nothing.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class ArtistTracksScreen extends BaseScreen {

    /**
     * An empty override of setup also skips BaseScreen's call to onSetup for this screen.
     */
    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_artist_tracks;
    }

    @Override
    public int getIconRes() {
        return -1;
    }

    @Override
    public int getNavIconRes() {
        return 0;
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

    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
