/*
 * Base binding for the player screen. It stores the included ad layout, the protractor, the
 * container, two images, a circular progress view and seven texts, several of them also under a
 * second name the presenter reads. It holds a SongPlayerViewModel and a Boolean flag, both set
 * through abstract setters. The included ad binding is registered as contained so it rebinds along
 * with this one.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ProtractorView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.vaibhavlakhera.circularprogressview.CircularProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel.SongPlayerViewModel;

public abstract class PlayerBinding extends ViewDataBinding {
    public final AdBinding includedLayout;
    public final ProtractorView protractor;
    public final RelativeLayout container;
    public final CircleImageView avatarImage;
    public final ImageView coverImage;
    public final CircularProgressView progressView;
    /**
     * Assigned from title, subtitle, artist, time, duration, likes and shares in that order. time
     * and duration are also exposed as currentTimeText and totalTimeText.
     */
    public final CustomTextView titleText, subtitleText, artistText, timeText, durationText, likesText, sharesText;
    public SongPlayerViewModel viewModel;
    public Boolean flag;

    // The views under the names the player screen presenter reads: the protractor also serves as the seek bar and the cover image is the play/pause button.
    public final ProtractorView protractorView;
    public final ProtractorView seekBar;
    public final CustomTextView currentTimeText;
    public final CustomTextView totalTimeText;
    public final RelativeLayout contentLayout;
    public final ImageView playPauseButton;

    public PlayerBinding(Object bindingComponent, View view, int localFieldCount, AdBinding ad, ProtractorView protractor,
                            RelativeLayout container, CircleImageView avatar, ImageView cover, CircularProgressView progress,
                            CustomTextView title, CustomTextView subtitle, CustomTextView artist, CustomTextView time,
                            CustomTextView duration, CustomTextView likes, CustomTextView shares) {
        super(bindingComponent, view, localFieldCount);
        this.protractorView = protractor;
        this.seekBar = protractor;
        this.currentTimeText = time;
        this.totalTimeText = duration;
        this.contentLayout = container;
        // The cover image is the same view as playPauseButton, so a listener set through either
        // name applies to both.
        this.playPauseButton = cover;
        this.includedLayout = ad;
        // A null included layout is skipped, so setContainedBinding only ever receives a real
        // child binding. includedLayout itself may still be null.
        if (includedLayout != null)
            setContainedBinding(includedLayout);
        this.protractor = protractor;
        this.container = container;

        this.avatarImage = avatar;
        this.coverImage = cover;
        this.progressView = progress;

        this.titleText = title;
        this.subtitleText = subtitle;
        this.artistText = artist;
        this.timeText = time;
        this.durationText = duration;
        this.likesText = likes;
        this.sharesText = shares;
    }

    /**
     * Subclasses implement how flag is stored and rebound.
     */
    public abstract void setFlag(Boolean flag);

    public abstract void setViewModel(SongPlayerViewModel viewModel);
}
