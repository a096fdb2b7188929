/*
 * Gives BaseSheet only the artist_media_sheet layout; every other hook returns null, 0 or false or
 * has an empty body, so the sheet shows no subtitle, icons or back button and reacts to no header,
 * dismiss or click event.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class ArtistMediaSheet extends BaseSheet {

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.artist_media_sheet;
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
    public int getGravity() {
        return 0;
    }

    @Override
    public void bindHeader(TextView txtTitle, ImageView imgNav) {}

    @Override
    public void onDismissed() {}

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onClick(View view) {}
}
