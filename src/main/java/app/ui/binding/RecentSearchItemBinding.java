package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
/**
 * Holds the views of the recent_search_item layout. A subclass fills them from its bindings array.
 */
public abstract class RecentSearchItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View rootView;
    public final LinearLayout rootLayout;
    public final RoundedImageView coverImage;
    public final ImageView typeImage;
    public final CustomTextView mediaNameText, artistNameText;


    public static RecentSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated into parent and attached only when attachToParent is true.
        return (RecentSearchItemBinding) inflateInternal(inflater, R.layout.recent_search_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // The views under the names the recent search adapter reads; the view passed as artistNameText is the media name text and the one passed as mediaNameText the artist text.
    public final LinearLayout itemLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    /**
     * Parameters follow the field order, not the layout slots. The subclass maps slots onto them.
     */
    public RecentSearchItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, RoundedImageView coverImage, ImageView typeImage, CustomTextView mediaNameText, CustomTextView artistNameText) {
        super(bindingComponent, view, localFieldCount);
        this.rootView = view;
        this.itemLayout = rootLayout;
        this.titleText = artistNameText;
        this.subtitleText = mediaNameText;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.typeImage = typeImage;
        this.mediaNameText = mediaNameText;
        this.artistNameText = artistNameText;
    }
}
