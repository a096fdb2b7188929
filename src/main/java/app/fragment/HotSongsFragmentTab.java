/*
 * Describes the hot songs screen: the frg_hot_songs_home layout with a back button and back
 * navigation icon, the hot songs string as title, the song drawable as icon and a centred header.
 * The header binding adds no click listener, and each showing asks the host to refresh.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.App;
import music.radio.ava.R;

public class HotSongsFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_hot_songs_home;
    }


    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void setup() {
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_song;
    }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.hot_songs);
    }

    @Override
    public int getNavIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void bindHeader(TextView tTitle, ImageView vIcon) {

    }

    @Override
    public void onShown() {
        refreshHost();
    }

    @Override
    public int getGravity() {
        return 17;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

}
