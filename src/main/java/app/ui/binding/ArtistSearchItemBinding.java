/*
 * Holds the views of one artist search result row: a container, a circular avatar and three text
 * views. inflate builds the row from artist_search_item through the default binding component and
 * casts the result, so that layout must produce a subclass of this type. The constructor stores
 * each view twice, once under its layout name and once under the alias the adapter reads. Both
 * fields of each pair therefore point at the same view instance.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class ArtistSearchItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View rootView;

    public final LinearLayout container;

    public final CircleImageView avatarImage;

    public final CustomTextView countText;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    public static ArtistSearchItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // With attachToParent false, an adapter can pass its parent for layout params without the
        // row being added to it.
        return (ArtistSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_search_item,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // The views under the names the artist search adapter reads (subtitleText holds the name, titleText the followers, countText the plays).
    public final LinearLayout itemLayout;
    public final CircleImageView coverImage;
    public final CustomTextView nameText;
    public final CustomTextView followersText;
    public final CustomTextView playsText;

    public ArtistSearchItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout container,
                                   CircleImageView avatarImage,
                                   CustomTextView titleText,
                                   CustomTextView subtitleText,
                                   CustomTextView countText) {
        super(bindingComponent, root, localFieldCount);
        // rootView keeps the same root the base class receives, so readers can use it without
        // calling getRoot().
        this.rootView = root;
        this.itemLayout = container;
        this.coverImage = avatarImage;
        this.nameText = subtitleText;
        this.followersText = titleText;
        this.playsText = countText;
        // The constructor parameters arrive as titleText, subtitleText, countText, and each one is
        // stored under both its layout name and its alias.
        this.container = container;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
