/*
 * Holds the views of one artist list row and exposes five of them under a second name, so callers
 * reach the same view object through either field. The constructor stores each view once under its
 * own name and again under the alias. inflate builds the row from the artist_item layout with the
 * default binding component.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

public abstract class ArtistItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View root;

  @NonNull public final CircleImageView avatarImage;
  @NonNull public final CustomTextView countText;
  @NonNull public final RelativeLayout container;
  @NonNull public final LinearLayout detailsContainer;
  @NonNull public final ImageView badgeIcon;
  @NonNull public final ProgressBar loadingProgress;
  @NonNull public final CustomTextView nameText;
  @NonNull public final CustomTextView subtitleText;

  // The views under the names the artist list adapter reads.
  public final CircleImageView coverImage;
  /**
   * followButton is detailsContainer, followingIcon is badgeIcon, followButtonText is subtitleText
   * and followersText is countText; coverImage above is avatarImage.
   */
  public final LinearLayout followButton;
  public final ImageView followingIcon;
  public final CustomTextView followButtonText;
  public final CustomTextView followersText;

  public ArtistItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout container,
      @NonNull LinearLayout detailsContainer, @NonNull CircleImageView avatarImage,
      @NonNull ImageView badgeIcon, @NonNull ProgressBar loadingProgress,
      @NonNull CustomTextView countText, @NonNull CustomTextView subtitleText,
      @NonNull CustomTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // root keeps the same view that was passed to the base constructor, so the view holder can
    // read the row without calling getRoot.
    this.root = _root;
    // Aliases are copied from constructor parameters, not from fields, so assigning them before
    // the primary fields is valid; each final field is set exactly once.
    this.coverImage = avatarImage;
    this.followButton = detailsContainer;
    this.followingIcon = badgeIcon;
    this.followButtonText = subtitleText;
    this.followersText = countText;
    this.container = container;
    this.detailsContainer = detailsContainer;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.loadingProgress = loadingProgress;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @NonNull
  public static ArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root; with a null root the layout's own root
    // layout params are not applied by the inflater.
    return ViewDataBinding.<ArtistItemBinding>inflateInternal(inflater, R.layout.artist_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
