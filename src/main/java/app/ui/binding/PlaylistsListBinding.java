/*
 * Abstract base for a layout with two RecyclerViews and a MediaFilterViewModel; subclasses receive
 * both recyclers in the constructor and implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MediaFilterViewModel;

public abstract class PlaylistsListBinding extends ViewDataBinding{

    public MediaFilterViewModel viewModel;

    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass
     * registers.
     */
    public PlaylistsListBinding(Object bindingComponent, View root, int localFieldCount,
         RecyclerView recyclerFirst,
        RecyclerView recyclerSecond) {
		super(bindingComponent, root, localFieldCount);
		
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
	}
    
    public abstract void setViewModel(MediaFilterViewModel viewModel);
              
    
}
