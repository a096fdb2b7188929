/*
 * Abstract binding for a video grid item with a root LinearLayout, a rounded cover image, and
 * title and subtitle text views. All of them are passed in by the subclass and never reassigned.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class NewVideoGridItemBinding extends ViewDataBinding {

    public final RoundedImageView coverImage;
    public final LinearLayout rootLayout;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    /**
     * Inflates R.layout.new_video_grid_item through the default binding component. The cast
     * assumes that the layout's binding is a subclass of this type, and attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static NewVideoGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NewVideoGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_video_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public NewVideoGridItemBinding(Object bindingComponent, View root, int numComponent, LinearLayout rootLayout2, RoundedImageView coverImage2, CustomTextView titleText2, CustomTextView subtitleText2) {
        super(bindingComponent, root, numComponent);
        this.rootLayout = rootLayout2;
        this.coverImage = coverImage2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
