/*
 * Abstract binding for an album list row that inflates R.layout.details_album_item and keeps each
 * row view under two names: the layout-style names (imgCover, txtMediaName and so on) and the
 * adapter names (coverImage, titleText and so on). Both fields of a pair point at the same view
 * object and are assigned once in the constructor.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class AlbumItemBinding extends ViewDataBinding{
    /** The root view, read by the adapter's view holder. */
    public final View rootView;

    public final LinearLayout rootLayout;
    public final CircleImageView imgCover;
    public final AppCompatImageView imgMore;
    public final CustomTextView txtArtistName;
    public final CustomTextView txtCountLikes;
    public final CustomTextView txtCountViews;
    public final CustomTextView txtMediaName;


    public static AlbumItemBinding inflate(LayoutInflater inflater,
                                   ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component; the cast requires that the binding created for this
        // layout extends AlbumItemBinding, otherwise it throws ClassCastException.
        return (AlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.details_album_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());

    }

    // The views under the names the album adapter reads.
    public final CircleImageView coverImage;
    public final CustomTextView titleText;
    public final CustomTextView artistText;
    public final CustomTextView playsText;
    public final CustomTextView likesText;
    public final AppCompatImageView favoriteButton;
    public final LinearLayout itemLayout;

    /**
     * Parameter order differs from field order, and subclasses must pass views in exactly this
     * order. Mapping: imgCover to coverImage, txtMediaName to titleText, txtArtistName to
     * artistText, txtCountViews to playsText, txtCountLikes to likesText, imgMore to
     * favoriteButton, rootLayout to itemLayout.
     */
    public AlbumItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
                         CircleImageView imgCover,AppCompatImageView imgMore,
                         CustomTextView txtArtistName,CustomTextView txtCountLikes, CustomTextView txtCountViews,
                         CustomTextView txtMediaName) {
		super(bindingComponent, root, localFieldCount);
		this.rootView = root;
		this.coverImage = imgCover;
		this.titleText = txtMediaName;
		this.artistText = txtArtistName;
		this.playsText = txtCountViews;
		this.likesText = txtCountLikes;
		this.favoriteButton = imgMore;
		this.itemLayout = rootLayout;
        this.rootLayout = rootLayout;
        this.imgCover = imgCover;
        this.imgMore = imgMore;
        this.txtArtistName = txtArtistName;
        this.txtCountLikes = txtCountLikes;
        this.txtCountViews = txtCountViews;
        this.txtMediaName = txtMediaName;
	}
    
              
    
}
