/*
 * BaseScreen subclass that sets only its layout. Its icons and gravity are 0, its title is null
 * and it has no back button. Setup, showing and header binding do nothing.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class GenresScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_genres; }

    @Override
    public int getIconRes() { return 0; }

    @Override
    public int getNavIconRes() { return 0; }

    /**
     * Returns null rather than an empty string, so any caller that uses the title must allow for
     * null.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getGravity() { return 0; }

    @Override
    public void bindHeader(TextView tv, ImageView icon) {
    }

    @Override
    public void onShown() {
    }

    @Override
    public boolean hasBackButton() { return false; }

    @Override
    public void onClick(View view) {

        view.getId();

    }
}
