/*
 * Abstract base for a layout with two RecyclerViews and a VideoListViewModel2; subclasses supply
 * both recyclers and implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoListViewModel2;

public abstract class TwoRecyclerBinding extends ViewDataBinding{

    public VideoListViewModel2 viewModel;

    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;

    /**
     * Both recyclers are final, so a subclass must pass them at construction, first then second.
     */
    public TwoRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
         RecyclerView recyclerFirst,
        RecyclerView recyclerSecond) {
		super(bindingComponent, root, localFieldCount);
		
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
	}
    
    public abstract void setViewModel(VideoListViewModel2 viewModel);
              
    
}
