/*
 * Holds the views of a new-album row, a circular avatar plus a title and subtitle inside a
 * LinearLayout, and inflates that row from the new_album_item layout.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

public abstract class NewAlbumItemBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final LinearLayout rootContainer;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    public NewAlbumItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootContainer
            , CircleImageView avatarImage
            , CustomTextView titleText
            , CustomTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static NewAlbumItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast works only when the inflated layout's binding class extends
        // NewAlbumItemBinding. With attachToParent false, parent is used only for layout
        // parameters and may be null.
        return (NewAlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_album_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
