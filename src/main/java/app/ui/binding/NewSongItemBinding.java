/*
 * Abstract binding for a new-song item, holding its container, cover image, title text and artist
 * text as given by the subclass constructor. inflate builds it from R.layout.new_song_item through
 * the default binding component.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class NewSongItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView artistText;

    @NonNull
    public static NewSongItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup,
                                             boolean attachToParent) {
        // Unlike the search result bindings, this passes viewGroup as the parent. The root's
        // layout params therefore come from viewGroup, and attachToParent decides whether the root
        // is added to it.
        return (NewSongItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_song_item, viewGroup,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public NewSongItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                              RoundedImageView coverImage, CustomTextView titleText, CustomTextView artistText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.artistText = artistText;
    }
}
