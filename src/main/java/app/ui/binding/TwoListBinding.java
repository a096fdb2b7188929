/*
 * Base binding for a layout with two lists, supplied by the subclass constructor, and an
 * AlbumListViewModel that subclasses assign through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AlbumListViewModel;

public abstract class TwoListBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public AlbumListViewModel viewModel;

    public TwoListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView firstList,
                             RecyclerView secondList) {
        super(bindingComponent, view, localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Subclasses decide how assigning viewModel reaches the two lists.
     */
    public abstract void setViewModel(AlbumListViewModel viewModel);
}
