/*
 * Holds two RecyclerViews and the binding of an included header layout for a list screen driven by
 * FollowingArtistsViewModel. A subclass binds that view model through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FollowingArtistsViewModel;

public abstract class PlaylistListBinding extends ViewDataBinding {

    public final ContainerBinding headerAdapter;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public FollowingArtistsViewModel item;

    public PlaylistListBinding(Object bindingComponent, View root, int localFieldCount, ContainerBinding headerAdapter
            , RecyclerView recyclerView
            , RecyclerView secondRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerAdapter = headerAdapter;
        // Marks this binding as the container of the header binding, so the header's rebind
        // requests are passed up to this one.
        setContainedBinding(headerAdapter);
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    public abstract void setItem(FollowingArtistsViewModel Item);

}
