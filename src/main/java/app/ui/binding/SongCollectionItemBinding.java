/*
 * Holds the views of one song collection row: texts, artwork, download-state icons, progress
 * indicators and a playing animation. The constructor stores each view it receives, keeps the
 * inflated root as root and exposes menuIcon a second time as removeIcon. inflate builds the row
 * from the song_collection_item layout through the data binding library.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.SquarePrg.SquareProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

import music.radio.ava.R;

public abstract class SongCollectionItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View root;

  @NonNull public final ImageView artworkImage;
  @NonNull public final CircularProgressView downloadProgress;
  @NonNull public final ImageView downloadedIcon;
  @NonNull public final CustomTextView artistText;
  @NonNull public final LinearLayout container;
  @NonNull public final ImageView downloadIcon;
  @NonNull public final CustomTextView likesText;
  @NonNull public final LottieAnimationView playingAnimation;
  @NonNull public final ImageView menuIcon;
  @NonNull public final ImageView removeIcon;
  @NonNull public final ProgressBar loadingProgress;
  @NonNull public final SquareProgressBar progressBar;
  @NonNull public final CustomTextView titleText;
  @NonNull public final CustomTextView viewsText;

  /**
   * Views are taken positionally, and the parameter order differs from the field order, so callers
   * must follow this list exactly.
   */
  public SongCollectionItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout container,
      @NonNull SquareProgressBar progressBar, @NonNull ImageView artworkImage,
      @NonNull ImageView downloadedIcon, @NonNull ImageView downloadIcon,
      @NonNull ImageView menuIcon, @NonNull LottieAnimationView playingAnimation,
      @NonNull ProgressBar loadingProgress, @NonNull CircularProgressView downloadProgress,
      @NonNull CustomTextView artistText, @NonNull CustomTextView likesText,
      @NonNull CustomTextView viewsText, @NonNull CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // root is the whole inflated row, separate from container, which the implementing binding
    // fills from the id-mapped slot 1.
    this.root = _root;
    this.container = container;
    this.artworkImage = artworkImage;
    this.downloadIcon = downloadIcon;
    this.downloadedIcon = downloadedIcon;
    this.menuIcon = menuIcon;
    // removeIcon and menuIcon are one ImageView, so a listener or visibility set through one
    // replaces what was set through the other.
    this.removeIcon = menuIcon;
    this.playingAnimation = playingAnimation;
    this.downloadProgress = downloadProgress;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.artistText = artistText;
    this.likesText = likesText;
    this.viewsText = viewsText;
    this.titleText = titleText;
  }

  @NonNull
  public static SongCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding holds every view whether or not attachToRoot adds the row to root.
    return ViewDataBinding.<SongCollectionItemBinding>inflateInternal(inflater, R.layout.song_collection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
