/*
 * Abstract binding for one song row in a details list, holding the row's layout, rounded cover
 * image, favorite icon and four text views that a concrete subclass passes to the constructor. The
 * static inflate builds the details_song_item layout through inflateInternal with the default
 * binding component and casts the result to this type.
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

public abstract class DetailsSongItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View root;
    public final CustomTextView countText;
    public final CustomTextView durationText;
    public final ImageView favoriteIcon;
    public final RoundedImageView coverImage;
    public final LinearLayout rootLayout;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    public DetailsSongItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RoundedImageView coverImage, ImageView favoriteIcon, CustomTextView titleText, CustomTextView subtitleText, CustomTextView durationText, CustomTextView countText) {
        super(bindingComponent, root, localFieldCount);
        // Keeps the same View that was handed to the ViewDataBinding constructor.
        this.root = root;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.favoriteIcon = favoriteIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.countText = countText;
    }

    public static DetailsSongItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding created for details_song_item is a
        // DetailsSongItemBinding; attachToRoot decides whether the new row is added to the parent
        // at once.
        return (DetailsSongItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.details_song_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
