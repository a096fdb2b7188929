/*
 * Abstract binding for the image slider item, holding five views and a selected flag. inflate
 * builds an instance from R.layout.item_image_slider using the library's default binding
 * component.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public abstract class ImageSliderItemBinding extends ViewDataBinding {

  public final ImageView image;
  public final RoundedImageView coverImage;
  public final CustomTextView title;
  public final CustomTextView subtitle;
  public final CustomTextView artist;
  /**
   * This is a plain public field, so writing to it directly does not request a rebind.
   */
  public Boolean selected;

  public ImageSliderItemBinding(Object obj, View view, int i, ImageView imageView,
      RoundedImageView roundedImageView, CustomTextView customTextView,
      CustomTextView customTextView2, CustomTextView customTextView3) {
    super(obj, view, i);
    this.image = imageView;
    this.coverImage = roundedImageView;
    this.title = customTextView;
    this.subtitle = customTextView2;
    this.artist = customTextView3;
  }

  public static ImageSliderItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z) {
    // z is attachToParent. The cast holds only when that layout is bound to a subclass of this
    // type; otherwise a ClassCastException is thrown.
    return (ImageSliderItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.item_image_slider,
        viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setSelected(Boolean bool);
}
