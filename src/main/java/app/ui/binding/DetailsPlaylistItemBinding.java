/*
 * Holds the views of a playlist details row: a rounded cover, two icons and three text views
 * inside one LinearLayout. It also inflates that row from the details_playlist_item layout through
 * the data binding library.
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

public abstract class DetailsPlaylistItemBinding extends ViewDataBinding {

    public final CustomTextView countText;
    public final RoundedImageView coverImage;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final LinearLayout rootContainer;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    public DetailsPlaylistItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootContainer
            , RoundedImageView coverImage
            , ImageView iconOne
            , ImageView iconTwo
            , CustomTextView titleText
            , CustomTextView subtitleText
            , CustomTextView countText
    ) {
        // localFieldCount is the number of observable fields that the concrete binding registers
        // with ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.coverImage = coverImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public static DetailsPlaylistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout with the default binding component and returns that
        // layout's binding. The cast works only if the layout's binding class extends this one.
        // With attachToParent true, the root view is added to parent.
        return (DetailsPlaylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.details_playlist_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
