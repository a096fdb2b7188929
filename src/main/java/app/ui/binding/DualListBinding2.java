/*
 * Abstract base for a layout with two RecyclerViews and a VideoListViewModel variable that
 * concrete bindings set through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoListViewModel;

public abstract class DualListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * Stays null until setViewModel runs.
     */
    @Nullable
    public VideoListViewModel viewModel;

    public DualListBinding2(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, RecyclerView recyclerView, RecyclerView secondRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);
}
