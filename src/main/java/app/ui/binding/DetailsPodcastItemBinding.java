/*
 * Holds the views of one podcast details row from the details_podcast_item layout. Four of them
 * are stored a second time under the names itemLayout, titleText, artistText and removeButton, so
 * the row's adapter can use either name. The constructor only records the views it is handed;
 * inflate has the data binding library create the row with the default component.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public abstract class DetailsPodcastItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View rootView;

  @NonNull public final CustomTextView artistNameText;
  @NonNull public final RoundedImageView coverImage;
  @NonNull public final CustomTextView mediaNameText;
  @NonNull public final ImageView moreIcon;
  @NonNull public final LinearLayout rootContainer;
  @NonNull public final CustomTextView viewsText;

  // The views under the names the song adapter reads.
  public final LinearLayout itemLayout;
  /**
   * titleText is mediaNameText, artistText is artistNameText and removeButton is moreIcon;
   * itemLayout above is rootContainer.
   */
  public final CustomTextView titleText;
  public final CustomTextView artistText;
  public final ImageView removeButton;

  public DetailsPodcastItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout rootContainer,
      @NonNull RoundedImageView coverImage, @NonNull ImageView moreIcon,
      @NonNull CustomTextView artistNameText, @NonNull CustomTextView viewsText,
      @NonNull CustomTextView mediaNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootView is the whole inflated row. In the implementing binding it is slot 0, distinct from
    // rootContainer, which is the id-mapped child in slot 1.
    this.rootView = _root;
    this.itemLayout = rootContainer;
    this.titleText = mediaNameText;
    this.artistText = artistNameText;
    this.removeButton = moreIcon;
    this.rootContainer = rootContainer;
    this.coverImage = coverImage;
    this.moreIcon = moreIcon;
    this.artistNameText = artistNameText;
    this.viewsText = viewsText;
    this.mediaNameText = mediaNameText;
  }

  @NonNull
  public static DetailsPodcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding already holds every view; attachToRoot decides whether the inflater
    // also adds the row to root.
    return ViewDataBinding.<DetailsPodcastItemBinding>inflateInternal(inflater, R.layout.details_podcast_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
