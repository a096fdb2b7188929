/*
 * Abstract binding for the video player screen. It holds a PlayerView and a VideoView, two
 * progress indicators, title, subtitle and status texts, an error layout and an included ad banner
 * binding. Subclasses implement the setters for the VideoMediaViewModel and the isLoading flag.
 * The constructor registers the included banner with setContainedBinding so it rebinds along with
 * this binding, and bannerLayout points at the same instance as includedLayout.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.VideoMediaViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final AdBannerBinding includedLayout;

    public final LinearLayout containerLayout;
    public final RelativeLayout errorLayout;
    public final FrameLayout frameContainer;

    public final ProgressBar progressBar;
    public final CircularProgressView circularProgress;

    public final CustomTextView txtTitle;
    public final CustomTextView txtSubtitle;
    public final CustomTextView txtStatus;

    public final PlayerView playerView;
    public final VideoView videoView;

    public VideoMediaViewModel viewModel;
    public Boolean isLoading;

    // The included banner under the name the video player presenter reads.
    public final AdBannerBinding bannerLayout;

    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
                              AdBannerBinding includedLayout,
                              LinearLayout containerLayout,
                              RelativeLayout errorLayout,
                              FrameLayout frameContainer,
                              ProgressBar progressBar,
                              CircularProgressView circularProgress,
                              CustomTextView txtTitle,
                              CustomTextView txtSubtitle,
                              CustomTextView txtStatus,
                              PlayerView playerView,
                              VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerLayout = includedLayout;
        this.includedLayout = includedLayout;
        // A null include is left unregistered, and both banner fields then stay null.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        this.containerLayout = containerLayout;
        this.errorLayout = errorLayout;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.circularProgress = circularProgress;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtStatus = txtStatus;
        this.playerView = playerView;
        this.videoView = videoView;
    }

    public abstract void setIsLoading(Boolean isLoading);

    /**
     * The size flag (variable id 5) under the name the view model factory sets it by.
     */
    public void setHeaderTitle(boolean flag) {
        // The boolean is autoboxed to a non-null Boolean, so the subclass never receives null
        // through this path.
        setIsLoading(flag);
    }

    public abstract void setViewModel(VideoMediaViewModel vm);
}
