/*
 * BaseScreen subclass with fixed settings: the search layout, icon -1, a back navigation icon, a
 * title from resources and centered gravity. When shown, it hands control to the SearchFragment
 * held in viewModel instead of calling refreshHost.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.App;
import music.radio.ava.R;

import app.ui.SearchFragment;

public class SearchScreen extends BaseScreen {

    @Override
    public void onSetup() {
    }

    @Override
    public int getLayoutId() { return R.layout.frg_search; }

    @Override
    public int getIconRes() { return -1; }

    @Override
    public int getNavIconRes() { return R.drawable.ic_nav_back; }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.txt_search);
    }

    @Override
    public int getGravity() { return Gravity.CENTER; }

    @Override
    public void bindHeader(TextView tv, ImageView icon) {
    }

    /**
     * This requires viewModel to hold a SearchFragment whenever the screen is shown. Any other
     * non-null type makes the cast throw ClassCastException, and null makes the call throw
     * NullPointerException.
     */
    @Override
    public void onShown() { ((SearchFragment) viewModel).handleBackPress(); }

    @Override
    public boolean hasBackButton() { return true; }

    @Override
    public void onClick(View view) {

        view.getId();

    }
}
