/*
 * Describes the song screen: the frg_song layout with back navigation, the song string as title, a
 * share icon and a vertical options menu icon in a centred header. The share icon and the menu
 * listener both read the current song from the host's SongPlayerViewModel, one sharing its URL and
 * the other opening a SongOptionSheet; a tap on the rotate control toggles a flag on the host.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.SongOptionSheet;
import app.support.FragmentNavigator;
import app.ui.PlayerFragment;
import app.ui.PlayerScreenFragment;
import app.viewmodel.SongPlayerViewModel;

import enums.SongScreenAction;

import music.radio.ava.App;
import music.radio.ava.R;

public class SongFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_song;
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
        return App.instance.getStringOrEmpty(R.string.song);
    }

    @Override
    public int getNavIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getMenuRes() {
        return R.drawable.ic_option_vertical;
    }

    @Override
    public void bindHeader(TextView tTitle, ImageView vIcon) {
        vIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host presenter must be a PlayerFragment; nothing is shared while no current
                // song is set.
                SongPlayerViewModel viewModel = ((PlayerFragment) SongFragmentTab.this.viewModel).viewModel;
                if (viewModel.currentSong.getValue() != null) {
                    viewModel.utils.shareText(viewModel.currentSong.getValue().song.getUrl());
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
        // Only the rotate control is handled here, and it needs the host to be a
        // PlayerScreenFragment; other ids are ignored.
        if (id == R.id.imgRotateVideoPlayer) {
            ((PlayerScreenFragment) viewModel).toggleFlag();
        }
    }

    @Override
    public View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SongPlayerViewModel viewModel = ((PlayerFragment) SongFragmentTab.this.viewModel).viewModel;
                // The option sheet opens only for a current song whose action is not COMING_SOON,
                // passing that song and false.
                if (viewModel.currentSong.getValue() != null && !viewModel.currentSong.getValue().action.equals(SongScreenAction.COMING_SOON)) {
                    FragmentNavigator.getInstance().attachFragment(SongOptionSheet.newSongOptionInstance(viewModel.currentSong.getValue().song, false));
                }
            }
        };
    }

}
