/*
 * BaseScreen subclass with fixed settings: the preferences layout, icon -1, a back navigation
 * icon, a title from resources and centered gravity. Showing it calls refreshHost, and setup,
 * header binding and clicks do nothing.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.App;
import music.radio.ava.R;

public class SettingsScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_preferences; }

    @Override
    public int getIconRes() { return -1; }

    @Override
    public int getNavIconRes() { return R.drawable.ic_nav_back; }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.settings);
    }

    @Override
    public int getGravity() { return Gravity.CENTER; }

    @Override
    public void bindHeader(TextView tv, ImageView icon) {
    }

    /**
     * Asks the host to refresh on every show, not just the first.
     */
    @Override
    public void onShown() { refreshHost(); }

    @Override
    public boolean hasBackButton() { return true; }

    @Override
    public void onClick(View view) {

    }
}
