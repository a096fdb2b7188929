/*
 * Exposes the views of a popular playlist item (two covers, title, subtitle and count texts, and a
 * root LinearLayout) and inflates popular_playlist_item through the default binding component. It
 * declares no bindable variables.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public abstract class PopularPlaylistItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View rootView;
  @NonNull
  public final CustomTextView countView;

  @NonNull
  public final RoundedImageView coverOne;

  @NonNull
  public final RoundedImageView coverTwo;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView subtitleView;

  @NonNull
  public final CustomTextView titleView;

  /**
   * rootView stores the same _root handed to the base class, while root is set from its own
   * LinearLayout argument.
   */
  public PopularPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RoundedImageView coverOne, RoundedImageView coverTwo,
      CustomTextView titleView, CustomTextView subtitleView, CustomTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = _root;
    this.root = root;
    this.coverOne = coverOne;
    this.coverTwo = coverTwo;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }

  /**
   * The cast assumes popular_playlist_item yields this binding type; when attachToRoot is true,
   * the inflated view is added to root.
   */
  @NonNull
  public static PopularPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (PopularPlaylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popular_playlist_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
