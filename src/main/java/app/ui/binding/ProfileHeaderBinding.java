/*
 * Abstract binding for a header with an avatar, title texts, an action button, an item list and a
 * divider; it carries an AlbumViewModel and a loading flag and leaves their setters to subclasses.
 */
package app.ui.binding;

import Custom.ButtonProgress;
import Custom.CustomTextView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AlbumViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final ButtonProgress actionButton;
    public final CircularImageView avatarImage;
    public final CustomTextView countText;
    public final CustomTextView footerText;
    public final LinearLayout headerLayout;
    /**
     * A Boolean rather than a boolean, so it is null until a value is stored.
     */
    public Boolean loading;
    public final RecyclerView itemList;
    public final View divider;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;
    public AlbumViewModel viewModel;

    public ProfileHeaderBinding(Object obj, View view, int i2, LinearLayout linearLayout, LinearLayout linearLayout2,
            CircularImageView circularImageView, ButtonProgress buttonProgress, RecyclerView recyclerView, View view2,
            CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3,
            CustomTextView customTextView4) {
        super(obj, view, i2);
        // Parameters arrive in a different order from the field declarations: the header and
        // action layouts first, then the avatar, button, list and divider, and the four texts in
        // title, subtitle, count, footer order.
        this.headerLayout = linearLayout;
        this.actionLayout = linearLayout2;
        this.avatarImage = circularImageView;
        this.actionButton = buttonProgress;
        this.itemList = recyclerView;
        this.divider = view2;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.countText = customTextView3;
        this.footerText = customTextView4;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setViewModel(AlbumViewModel albumViewModel);
}
