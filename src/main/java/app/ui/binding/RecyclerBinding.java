/*
 * Abstract base holding a single RecyclerView and an ArtistSongsViewModel; the view comes from the
 * subclass constructor, and setViewModel is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ArtistSongsViewModel;

public abstract class RecyclerBinding extends ViewDataBinding{

    public ArtistSongsViewModel viewModel;

    public final RecyclerView recyclerView;

    /**
     * recyclerView is final, so it is fixed at construction.
     */
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
         RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		
        this.recyclerView = recyclerView;
	}
    
    public abstract void setViewModel(ArtistSongsViewModel viewModel);
              
    
}
