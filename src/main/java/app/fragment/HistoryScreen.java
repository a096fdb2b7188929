/*
 * BaseScreen subclass with fixed settings: the history layout, a history icon, a back navigation
 * icon, a title from resources and centered gravity. Its one behaviour is refreshing the host
 * whenever it is shown.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.App;
import music.radio.ava.R;

public class HistoryScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_history; }

    @Override
    public int getIconRes() { return R.drawable.ic_history; }

    @Override
    public int getNavIconRes() { return R.drawable.ic_nav_back; }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.history_lable);
    }

    @Override
    public int getGravity() { return Gravity.CENTER; }

    @Override
    public void bindHeader(TextView tv, ImageView icon) {
    }

    /**
     * Asks the host to refresh every time this screen becomes visible, not only the first time.
     */
    @Override
    public void onShown() { refreshHost(); }

    @Override
    public boolean hasBackButton() { return true; }

    @Override
    public void onClick(View view) {

        view.getId();

    }
}
