/*
 * Holds the single RecyclerView of a list bound to a PlaylistListViewModel, which a subclass
 * receives through setItem. The view reference stays fixed after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistListViewModel;

public abstract class SongListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public PlaylistListViewModel item;

    public SongListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(PlaylistListViewModel Item);

}
