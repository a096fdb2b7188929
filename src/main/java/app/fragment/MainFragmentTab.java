/*
 * Describes the main screen: the frg_main layout with a null title, 0 for the icon, navigation
 * icon and gravity, and no back button. Setup, header binding and the shown hook are empty, so
 * showing it does not ask the host to refresh.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class MainFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_main;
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
    public void bindHeader(TextView tTitle, ImageView vIcon) {

    }

    @Override
    public void onShown() {

    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void setup() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

}
