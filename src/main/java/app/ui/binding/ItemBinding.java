/*
 * Abstract binding that carries a ServerErrorViewModel variable, declares no view fields and
 * leaves setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ServerErrorViewModel;

public abstract class ItemBinding extends ViewDataBinding {
    public ServerErrorViewModel viewModel;

    public ItemBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setViewModel(ServerErrorViewModel serverErrorViewModel);
}
