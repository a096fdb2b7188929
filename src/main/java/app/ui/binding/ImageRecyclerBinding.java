/*
 * Abstract binding base for a layout with an ImageView, a RecyclerView and a SongsViewModel
 * variable. The constructor stores the two views, and subclasses supply setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongsViewModel;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Not assigned in this class, so it stays null until set elsewhere.
     */
    public SongsViewModel viewModel;

    public ImageRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView imageView
            , final RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(final SongsViewModel viewModel);
}
