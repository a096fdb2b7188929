/*
 * Exposes the views of a hot song list item (cover, play icon, title, subtitle and a root
 * LinearLayout) and inflates hot_song_item through the default binding component. It declares no
 * bindable variables.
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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public abstract class HotSongItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView subtitleView;

  @NonNull
  public final CustomTextView titleView;

  /**
   * root is set from its own LinearLayout argument, apart from the _root view handed to the base
   * class.
   */
  public HotSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RoundedImageView cover, ImageView playIcon, CustomTextView titleView,
      CustomTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cover = cover;
    this.playIcon = playIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * The cast assumes hot_song_item produces this binding type; when attachToRoot is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static HotSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HotSongItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hot_song_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
