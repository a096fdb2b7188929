/*
 * Holds no view references, only a name and an EmptyViewModel. Both are public fields whose
 * abstract setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.EmptyViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public String name;
    public EmptyViewModel viewModel;

    public ProfileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setName(String Name);

    public abstract void setViewModel(EmptyViewModel ViewModel);
}
