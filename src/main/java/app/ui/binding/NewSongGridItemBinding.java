/*
 * Declares the views of one new-song grid cell: a container, a rounded cover and two text views.
 * The constructor stores each view under its layout name and again under the alias the grid
 * adapter reads. As a result, coverImage, titleText and artistText are the same instances as
 * imgCover, txtMediaName and txtArtistName.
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
public abstract class NewSongGridItemBinding extends ViewDataBinding {


    public final LinearLayout container;
    public final RoundedImageView imgCover;
    public final CustomTextView txtArtistName;
    public final CustomTextView txtMediaName;

    public static NewSongGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Builds the cell from new_song_grid_item and casts the result, which requires that layout
        // to map to a subclass of this type.
        return (NewSongGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_song_grid_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    // The views under the names the song grid adapter reads.
    public final RoundedImageView coverImage;
    public final CustomTextView titleText;
    public final CustomTextView artistText;

    public NewSongGridItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout container,
                                  RoundedImageView imgCover,
                                  CustomTextView txtArtistName,
                                  CustomTextView txtMediaName) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = imgCover;
        this.titleText = txtMediaName;
        this.artistText = txtArtistName;
        this.container = container;
        this.imgCover = imgCover;
        this.txtArtistName = txtArtistName;
        this.txtMediaName = txtMediaName;
    }
}
