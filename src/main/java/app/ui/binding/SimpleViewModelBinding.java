/*
 * Abstract binding with no view fields, only a SearchViewModel variable that subclasses must store
 * and bind through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SearchViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {
    public SearchViewModel viewModel;

    public abstract void setViewModel(SearchViewModel searchViewModel);

    public SimpleViewModelBinding(Object bindingComponent, View root, int numComponent) {
        super(bindingComponent, root, numComponent);
    }
}
