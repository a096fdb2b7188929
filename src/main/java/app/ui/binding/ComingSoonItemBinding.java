/*
 * Holds direct references to the views of the coming_soon_item layout so an adapter can fill a row
 * without looking views up. inflate builds the layout through data binding, and the constructor
 * stores each view it is handed. No variables or bindings are declared here, so these fields are
 * all a caller works with.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public abstract class ComingSoonItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View root;
    public final LinearLayout containerLayout;
    public final RoundedImageView coverImage;
    public final ImageView typeIcon;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    /**
     * z is the attach-to-parent flag for inflateInternal; viewGroup supplies layout parameters
     * and, when z is true, becomes the parent.
     */
    public static ComingSoonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ComingSoonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.coming_soon_item,
                viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public ComingSoonItemBinding(Object obj, View view, int i2, LinearLayout linearLayout,
            RoundedImageView roundedImageView, ImageView imageView, CustomTextView customTextView,
            CustomTextView customTextView2) {
        super(obj, view, i2);
        // The root view is kept in this field as well as by the superclass.
        this.root = view;
        this.containerLayout = linearLayout;
        this.coverImage = roundedImageView;
        this.typeIcon = imageView;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
    }
}
