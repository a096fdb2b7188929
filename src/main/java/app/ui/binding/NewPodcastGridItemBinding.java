/*
 * Holds the views of a podcast grid cell from the new_podcast_grid_item layout: a container, a
 * cover image and a title text. The container and the title are also stored as rootContainer and
 * subtitleText, so the same two views answer to either name. inflate has the data binding library
 * create the cell with the default component.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public abstract class NewPodcastGridItemBinding extends ViewDataBinding {

  @NonNull public final LinearLayout container;
  @NonNull public final RoundedImageView coverImage;
  @NonNull public final CustomTextView titleText;

  // The row and its duration text under the names the duration adapter reads.
  public final LinearLayout rootContainer;
  /**
   * subtitleText is the same view as titleText, and rootContainer the same as container; writing
   * text through one shows through the other.
   */
  public final CustomTextView subtitleText;

  public NewPodcastGridItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout container,
      @NonNull RoundedImageView coverImage, @NonNull CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = container;
    this.subtitleText = titleText;
    this.container = container;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @NonNull
  public static NewPodcastGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new cell is added to root; the returned binding holds the
    // views either way.
    return ViewDataBinding.<NewPodcastGridItemBinding>inflateInternal(inflater, R.layout.new_podcast_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
