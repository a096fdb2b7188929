/*
 * Describes the account screen: the frg_user_profile layout with back navigation, the account
 * string as title and a settings icon in a centred header. Tapping the settings icon shows a new
 * BasicScreen in the frame_activity_main container through the FragmentNavigator, and each showing
 * asks the host to refresh.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.BasicScreen;
import app.support.FragmentNavigator;
import app.ui.SongInfoFragment;

import music.radio.ava.App;
import music.radio.ava.R;

public class UserProfileFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_user_profile;
    }

    @Override
    public void setup() {
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_settings;
    }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.account);
    }

    @Override
    public int getNavIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void bindHeader(TextView tTitle, ImageView vIcon) {
        vIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host presenter must be a SongInfoFragment; if its viewModel is still null,
                // throw null raises a NullPointerException before any navigation happens.
                SongInfoFragment presenter = (SongInfoFragment) UserProfileFragmentTab.this.viewModel;
                if (presenter.viewModel == null) {
                    throw null;
                }
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, BasicScreen.newInstance());
            }
        });
    }

    @Override
    public void onShown() {
        this.refreshHost();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public int getGravity() {
        return 17;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

}
