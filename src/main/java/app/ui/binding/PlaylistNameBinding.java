/*
 * Abstract base for the playlist name dialog binding. It holds the FormViewModel that subclasses
 * read while binding and handling clicks, and leaves setViewModel to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.FormViewModel;

public abstract class PlaylistNameBinding extends ViewDataBinding {
    public FormViewModel viewModel;

    public PlaylistNameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(FormViewModel vm);
}
