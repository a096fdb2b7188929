/*
 * Declares the bottom bar's icon and label views and its two bindable inputs, and inflates the
 * bottom_sheet_main layout. BottomBarBinding implements setManager and setLargeMargins, which
 * store into mManager and mUseLargeMargins and schedule a rebind.
 */
package app.ui.binding;

import Custom.BottomBarUIManager;
import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import music.radio.ava.R;

public abstract class BottomSheetMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artistIcon;

  @NonNull
  public final CustomTextView artistLabel;

  @NonNull
  public final ImageView browserIcon;

  @NonNull
  public final CustomTextView browserLabel;

  @NonNull
  public final ImageView genresIcon;

  @NonNull
  public final CustomTextView genresLabel;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView myMusicIcon;

  @NonNull
  public final CustomTextView myMusicLabel;

  /**
   * Both inputs may be null. BottomBarBinding reads the manager when a tap arrives and reads the
   * margins flag during binding.
   */
  @Bindable
  public BottomBarUIManager mManager;

  @Bindable
  public Boolean mUseLargeMargins;

  /**
   * Takes views already resolved from the mapped array. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public BottomSheetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artistIcon, CustomTextView artistLabel, ImageView browserIcon,
      CustomTextView browserLabel, ImageView genresIcon, CustomTextView genresLabel,
      ImageView homeIcon, ImageView myMusicIcon, CustomTextView myMusicLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistIcon = artistIcon;
    this.artistLabel = artistLabel;
    this.browserIcon = browserIcon;
    this.browserLabel = browserLabel;
    this.genresIcon = genresIcon;
    this.genresLabel = genresLabel;
    this.homeIcon = homeIcon;
    this.myMusicIcon = myMusicIcon;
    this.myMusicLabel = myMusicLabel;
  }

  public abstract void setManager(@Nullable BottomBarUIManager manager);

  public abstract void setLargeMargins(@Nullable Boolean largeMargins);

  /**
   * Inflates bottom_sheet_main through the default binding component; the cast assumes that layout
   * yields a BottomSheetMainBinding.
   */
  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BottomSheetMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
