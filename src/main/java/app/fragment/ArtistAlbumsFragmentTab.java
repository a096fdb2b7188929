/*
 * Describes the artist albums screen: the frg_artist_albums layout with no back button, an empty
 * title, an icon value of -1, no navigation icon and a centred header. The header binding and the
 * shown hook take no action, so showing this screen does not call refreshHost.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class ArtistAlbumsFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_artist_albums;
    }


    @Override
    public boolean hasBackButton() {
        return false;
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
        return 0;
    }

    @Override
    public void bindHeader(TextView tTitle, ImageView vIcon) {

    }

    @Override
    public void onShown() {

    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

}
