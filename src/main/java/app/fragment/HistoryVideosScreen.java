/*
 * BaseScreen subclass for the history videos layout with centered gravity. It reports icon -1,
 * navigation icon 0, an empty title and no back button. Its setup, show and header hooks are
 * empty, so showing it triggers no refreshHost call.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class HistoryVideosScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_history_videos; }

    @Override
    public int getIconRes() { return -1; }

    @Override
    public int getNavIconRes() { return 0; }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getGravity() { return Gravity.CENTER; }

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
