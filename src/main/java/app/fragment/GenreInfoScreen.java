/*
 * BaseScreen subclass with fixed settings: the genre info layout, a music icon, a back navigation
 * icon, an empty title and centered gravity. Showing it calls refreshHost, while setup and header
 * binding do nothing.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class GenreInfoScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_genre_info; }

    @Override
    public int getIconRes() { return R.drawable.ic_music_selected; }

    @Override
    public int getNavIconRes() { return R.drawable.ic_nav_back; }

    /**
     * Returns an empty string rather than null, so callers always get a String object.
     */
    @Override
    public String getTitle() { return ""; }

    @Override
    public int getGravity() { return Gravity.CENTER; }

    @Override
    public void bindHeader(TextView tv, ImageView icon) {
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
