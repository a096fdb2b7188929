/*
 * Back-navigable screen with the frg_my_mp3s layout and the ic_filter_sort_a_z icon. Tapping the
 * nav icon opens a sort FilterSheet through FragmentNavigator, but only once the host's
 * SongListViewModel has a songs value. The sheet starts from the current filterType. Being shown
 * runs refreshHost.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.FilterSheet;
import app.support.FragmentNavigator;
import app.ui.MainScreenFragment;
import app.viewmodel.SongListViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

public class MyMp3sScreen extends BaseScreen {

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.my_mp3s_label);
    }

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_my_mp3s;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_filter_sort_a_z;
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
                // viewModel must hold a MainScreenFragment, or the cast throws ClassCastException;
                // the SongListViewModel is read fresh on each tap.
                SongListViewModel viewModel1 = ((MainScreenFragment) viewModel).viewModel;
                // While songs has no value set, the tap does nothing and no sheet is attached.
                if (viewModel1.songs.getValue() == null) {
                    return;
                }

                // filterType's current value is passed to newSortInstance as it stands.
                FilterSheet instance = FilterSheet.newSortInstance(viewModel1.filterType.getValue());
                FragmentNavigator.getInstance().attachFragment(instance);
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
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
