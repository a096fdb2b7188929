/*
 * Back-navigable screen with the frg_my_albums layout, the ic_filter_sort_a_z icon, a back nav
 * icon and a centred title from my_albums_label. Its nav icon click checks only that viewModel is
 * set. Being shown runs refreshHost.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.MusicListFragment;

import music.radio.ava.App;
import music.radio.ava.R;

public class MyAlbumsScreen extends BaseScreen {

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.my_albums_label);
    }

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_my_albums;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_filter_sort_a_z;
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
        // Each bindHeader call sets a fresh listener, replacing any earlier one on imgNav.
        imgNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fails fast when the host fragment is missing
                if ((MusicListFragment) viewModel == null) {
                    // throw null raises a NullPointerException; a viewModel of another type fails
                    // earlier, at the cast, with ClassCastException.
                    throw null;
                }
            }
        });
    }

    @Override
    public void onShown() {
        // Hands off to handleBackPress of the fragment in frame_activity_main on every display.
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
