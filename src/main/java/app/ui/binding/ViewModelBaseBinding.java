/*
 * Base binding that holds a SongMediaViewModel2 and leaves its setter to subclasses, passing
 * construction straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SongMediaViewModel2;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

	public ViewModelBaseBinding(Object bindingComponent, View root, int localFieldCount) {
     super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel( SongMediaViewModel2 viewModel);

    public SongMediaViewModel2 viewModel;
}
