/*
 * Abstract binding for a cover list item that keeps a root RelativeLayout, cover and thumbnail
 * RoundedImageViews, a play icon, and title and subtitle text views. It holds no variables, and
 * the concrete subclass supplies the views found in the layout through the constructor.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoverItemBinding extends ViewDataBinding {

    public final RoundedImageView coverImage;
    public final ImageView playIcon;
    public final RelativeLayout rootLayout;
    public final CustomTextView subtitleText;
    public final RoundedImageView thumbImage;
    public final CustomTextView titleText;

    /**
     * Each view argument is stored as given, so a subclass must pass the views in this parameter
     * order.
     */
    public CoverItemBinding(Object bindingComponent, View root, int numComponent, RelativeLayout rootLayout2, RoundedImageView coverImage2, ImageView playIcon2, RoundedImageView thumbImage2, CustomTextView titleText2, CustomTextView subtitleText2) {
        super(bindingComponent, root, numComponent);
        this.rootLayout = rootLayout2;
        this.coverImage = coverImage2;
        this.playIcon = playIcon2;
        this.thumbImage = thumbImage2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
