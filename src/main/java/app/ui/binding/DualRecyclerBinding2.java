/*
 * Abstract binding base for a layout with two RecyclerViews and a PlaylistsViewModel variable. The
 * constructor only stores the two recycler views, and setViewModel is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistsViewModel;

public abstract class DualRecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    /**
     * Not assigned anywhere in this class, so it is null until something sets it.
     */
    public PlaylistsViewModel viewModel;

    public DualRecyclerBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final RecyclerView firstRecycler
            , final RecyclerView secondRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    public abstract void setViewModel(final PlaylistsViewModel viewModel);
}
