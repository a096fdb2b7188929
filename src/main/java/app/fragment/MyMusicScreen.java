/*
 * Supplies BaseScreen with only the frg_my_music layout; the title is null, icons and gravity are
 * 0, there is no back button, and setup, header binding, onShown and clicks do nothing.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class MyMusicScreen extends BaseScreen {

    /**
     * Overriding setup with an empty body means BaseScreen's onSetup call never runs here.
     */
    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_my_music;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public int getNavIconRes() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public void bindHeader(TextView txtTitle, ImageView imgNav) {}

    @Override
    public void onShown() {}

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
