/*
 * Configures a bottom sheet that inflates the add_to_playlist_sheet layout and supplies empty
 * values for everything else: 0 for the menu, title resource and icon, null for the title text, no
 * back button, and no-op creation, toolbar binding, return and click handlers.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class AddToPlaylistSheetTab extends BottomSheetBase {

    @Override
    public int getLayoutId() {
        return R.layout.add_to_playlist_sheet;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onCreate() {

    }


    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void bindToolbar(TextView tvTitle, ImageView ivMenu) {

    }

    @Override
    public void onReturn() {

    }

    @Override
    public void onClick(View view) {


    }

}
