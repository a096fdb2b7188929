/*
 * Abstract binding for a playlist row, holding its container, image, title, subtitle, a circular
 * badge text and an action text, each being the view passed to the constructor. A static inflate
 * builds the row from its layout through data binding.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

public abstract class PlaylistItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView actionView;
    @NonNull
    public final CircularTextView badgeView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView subtitleView;
    @NonNull
    public final CustomTextView titleView;

    public PlaylistItemBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, LinearLayout rootLayout, ImageView imageView,
            CustomTextView titleView, CustomTextView subtitleView, CircularTextView badgeView,
            CustomTextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.actionView = actionView;
    }

    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the row is
        // added to root, and the result is cast to this type.
        return (PlaylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_playlist_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
