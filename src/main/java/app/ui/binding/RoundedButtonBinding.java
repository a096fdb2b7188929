/*
 * Abstract binding that keeps one RoundedButton and a ReloadListener variable, which subclasses
 * store and bind through setViewModel. The constructor only forwards the binding data and keeps
 * the button.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import life.sabujak.roundedbutton.RoundedButton;

import listeners.ReloadListener;

public abstract class RoundedButtonBinding extends ViewDataBinding {
    public final RoundedButton button;
    public ReloadListener viewModel;

    public abstract void setViewModel(ReloadListener viewModel);

    public RoundedButtonBinding(Object bindingComponent, View root, int numComponent, RoundedButton button2) {
        super(bindingComponent, root, numComponent);
        this.button = button2;
    }
}
