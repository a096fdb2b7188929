/*
 * Video screen with the frg_video layout, a back nav icon, the ic_share icon and a centred title
 * from the video string. Setup wires the layout's rotate button to this screen's onClick, which
 * calls toggleFlag on the host PlayerScreenFragment. The nav icon shares the loaded video's URL
 * through the host's VideoMediaViewModel. Being shown runs refreshHost.
 */
package app.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.PlayerScreenFragment;
import app.viewmodel.VideoMediaViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

public class VideoScreen extends BaseScreen {

    /**
     * Null until setup runs.
     */
    public ImageView rotateButton;

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.video);
    }

    /**
     * Replaces BaseScreen.setup, so onSetup is not called for this screen.
     */
    @Override
    public void setup() {
        // rootView must be set before setup, and it must contain imgRotateVideoPlayer; otherwise
        // this line or the next throws NullPointerException.
        rotateButton = rootView.findViewById(R.id.imgRotateVideoPlayer);
        rotateButton.setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_video;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_share;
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
                // viewModel must hold a PlayerScreenFragment, or the cast throws
                // ClassCastException.
                VideoMediaViewModel viewModel1 = ((PlayerScreenFragment) viewModel).playerViewModel;
                // Until videoInfo has a value there is no URL to share, so the tap is ignored.
                if (viewModel1.videoInfo.getValue() == null) {
                    return;
                }

                viewModel1.utils.shareText(viewModel1.videoInfo.getValue().getUrl());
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
            // Reached from the rotate button wired in setup; the cast also requires viewModel to
            // be a PlayerScreenFragment.
            case R.id.imgRotateVideoPlayer:
                ((PlayerScreenFragment) viewModel).toggleFlag();
                break;
        }
    }
}
