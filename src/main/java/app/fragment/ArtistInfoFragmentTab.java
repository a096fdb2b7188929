/*
 * Describes the artist info screen: the frg_artist_info layout with a back button and back
 * navigation icon, an empty title and an icon value of -1; its header binding adds nothing, and
 * showing it asks the host to refresh.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class ArtistInfoFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_artist_info;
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
        return -1;
    }

    @Override
    public String getTitle() {
        return "";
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
        // 17 is the numeric value of Gravity.CENTER, so the header is centred.
        return 17;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

}
