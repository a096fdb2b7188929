/*
 * Abstract binding for a coming-soon details row, holding a container, a rounded image, two plain
 * images, a title and a subtitle, with a static inflate that builds the row layout.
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

public abstract class ComingSoonItemBinding3 extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View root;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundedImageView roundedImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView secondaryImageView;
    @NonNull
    public final CustomTextView subtitleView;
    @NonNull
    public final CustomTextView titleView;

    public ComingSoonItemBinding3(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, LinearLayout rootLayout, RoundedImageView roundedImage,
            ImageView imageView, ImageView secondaryImageView, CustomTextView titleView,
            CustomTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        // root is the same view that is passed to the ViewDataBinding constructor, so it equals
        // getRoot().
        this.root = root;
        this.rootLayout = rootLayout;
        this.roundedImage = roundedImage;
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ComingSoonItemBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the row layout with the default binding component; when attachToRoot is false
        // the row gets root's layout params but is not added to it.
        return (ComingSoonItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.details_coming_soon_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
