/*
 * Abstract binding for the video quality picker. It exposes one ImageView and holds a
 * DownloadQualityViewModel, which the subclass sets through setViewModel and reads both when
 * binding and when handling clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DownloadQualityViewModel;

public abstract class VideoQualityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public DownloadQualityViewModel viewModel;

    public VideoQualityBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable DownloadQualityViewModel value);
}
