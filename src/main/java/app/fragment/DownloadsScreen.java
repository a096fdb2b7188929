/*
 * BaseScreen subclass that supplies fixed screen settings: the downloads layout, a check icon, a
 * back navigation icon, a title from resources and centered gravity. Its only behaviour is calling
 * refreshHost each time it is shown, because setup and header binding are empty.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.App;
import music.radio.ava.R;

public class DownloadsScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_downloads; }

    @Override
    public int getIconRes() { return R.drawable.ic_done_check_purple; }

    @Override
    public int getNavIconRes() { return R.drawable.ic_nav_back; }

    /**
     * The title is looked up through App.instance on every call rather than stored in a field.
     */
    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.downloads);
    }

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
