/*
 * Declares the views of a video details row: a container, a rounded cover, a more-options icon,
 * and four text views for media name, artist, likes and views. inflate builds details_video_item
 * through the default binding component and casts the result, so that layout must map to a
 * subclass of this abstract type. The subclass supplies the views through the constructor, in the
 * order its parameters list them.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class DetailsVideoItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RoundedImageView imgCover;
    public final AppCompatImageView imgMore;
    public final CustomTextView txtArtistName;
    public final CustomTextView txtCountLikes;
    public final CustomTextView txtCountViews;
    public final CustomTextView txtMediaName;

    public static DetailsVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false returns the row unattached, which a RecyclerView adapter
        // needs when it creates a view holder.
        return (DetailsVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.details_video_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    public DetailsVideoItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout container,
                                   RoundedImageView imgCover,
                                   AppCompatImageView imgMore,
                                   CustomTextView txtArtistName,
                                   CustomTextView txtCountLikes,
                                   CustomTextView txtCountViews,
                                   CustomTextView txtMediaName) {
        // localFieldCount sizes the base class's table of observed fields; the subclass decides
        // how many it tracks.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imgCover = imgCover;
        this.imgMore = imgMore;
        this.txtArtistName = txtArtistName;
        this.txtCountLikes = txtCountLikes;
        this.txtCountViews = txtCountViews;
        this.txtMediaName = txtMediaName;
    }
}
