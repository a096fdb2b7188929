/*
 * Holds the views of the new_video_item layout: a linear root, a rounded cover image and two text
 * views, with no variables. inflate builds the layout with the default binding component and casts
 * the result to this type. The constructor only stores views that a concrete subclass finds.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
/**
 * new_video_item
 */
public abstract class VideoItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundedImageView imgCover;
    @NonNull
    public final CustomTextView txtTitle;
    @NonNull
    public final CustomTextView txtCount;

    // methods
    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root is passed either way, so its layout parameters apply; attachToRoot decides whether
        // the item is also added to root.
        return (VideoItemBinding)inflateInternal(inflater, R.layout.new_video_item,
            root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public VideoItemBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
        @NonNull LinearLayout rootLayout, @NonNull RoundedImageView imgCover, @NonNull CustomTextView txtTitle,
        @NonNull CustomTextView txtCount) {
        // localFieldCount is the number of observed fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgCover = imgCover;
        this.txtTitle = txtTitle;
        this.txtCount = txtCount;
    }
}
