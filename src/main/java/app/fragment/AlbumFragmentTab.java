/*
 * Describes the album screen for its host: the frg_album layout, a back button with the back
 * navigation icon, a centred header titled with the album string, and a share icon. Tapping that
 * icon shares the URL of the album held by the host's AlbumViewModel, and each showing asks the
 * host to refresh.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.HomeScreenFragment;
import app.viewmodel.AlbumViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

public class AlbumFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_album;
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
        return R.drawable.ic_share;
    }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.album);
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
                // The host presenter must be a HomeScreenFragment; any other type makes this cast
                // throw ClassCastException when the icon is tapped.
                AlbumViewModel viewModel = ((HomeScreenFragment) AlbumFragmentTab.this.viewModel).viewModel;
                if (viewModel.album.getValue() != null) {
                    viewModel.utils.shareText(viewModel.album.getValue().getUrl());
                }
            }
        });
    }

    @Override
    public void onShown() {
        refreshHost();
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
