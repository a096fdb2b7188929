/*
 * Back-navigable account screen with the frg_user_sign layout, the ic_settings icon and a centred
 * title from the account string. Tapping the nav icon checks that the host fragment has its view
 * model, then shows a new BasicScreen in frame_activity_main through FragmentNavigator. Being
 * shown runs refreshHost, while setup and clicks do nothing.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.BasicScreen;
import app.support.FragmentNavigator;
import app.ui.MainScreenFragment2;

import music.radio.ava.App;
import music.radio.ava.R;

public class UserSignScreen extends BaseScreen {

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.account);
    }

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_user_sign;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_settings;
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
        imgNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host fragment must have its view model before settings can open
                if (((MainScreenFragment2) viewModel).viewModel == null) {
                    // throw null raises a NullPointerException; a null viewModel fails before this
                    // at the field read, and one of another type fails at the cast with
                    // ClassCastException.
                    throw null;
                }
                // Targets frame_activity_main, the same container refreshHost reads.
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.TRUE, BasicScreen.newInstance());
            }
        });
    }

    @Override
    public void onShown() {
        refreshHost();
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View view) {}
}
