/*
 * Declares the views of the album detail layout and the showProgress and viewModel variables, with
 * the setters for those variables left abstract for a subclass. The constructor receives views
 * that are already found and stores each one. progressButton and songList get the same objects as
 * download and recyclerView, so both names reach the same widgets.
 */
package app.ui.binding;

import Custom.ButtonProgress;
import Custom.CustomTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.viewmodel.PlaylistDetailViewModel;

public abstract class AlbumDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final ButtonProgress download;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View imageView2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView subtitle;
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final CustomTextView txtType;
    @NonNull
    public final CustomTextView txtYear;
    /**
     * Nothing in this class writes this field or viewModel; values can only arrive through the
     * abstract setters.
     */
    public Boolean showProgress;
    public PlaylistDetailViewModel viewModel;

    // The download progress button and the song list under the names the playlist presenter reads.
    public final ButtonProgress progressButton;
    public final RecyclerView songList;

    /**
     * The parameter order is not the field order (imageView comes before download), so callers
     * must pass views in the order listed here.
     */
    public AlbumDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                              RoundedImageView coverImage, ImageView imageView, ButtonProgress download,
                              RecyclerView recyclerView, View imageView2, CustomTextView subtitle,
                              CustomTextView title, CustomTextView txtType, CustomTextView txtYear) {
        super(bindingComponent, root, localFieldCount);
        this.progressButton = download;
        this.songList = recyclerView;
        this.container = container;
        this.coverImage = coverImage;
        this.download = download;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
        this.txtType = txtType;
        this.txtYear = txtYear;
    }

    public abstract void setShowProgress(@Nullable Boolean showProgress);

    public abstract void setViewModel(@Nullable PlaylistDetailViewModel viewModel);
}
