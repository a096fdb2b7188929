/*
 * Binds a single rounded button so that clicking it calls reload on the ReloadListener held as the
 * view model. The click listener is built once in the constructor and attached to the button on
 * the first full pass. Each click reads the current view model, so replacing the model later needs
 * no re-attachment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.main.generated.callback.ClickListener;

import life.sabujak.roundedbutton.RoundedButton;

import listeners.ReloadListener;

import androidx.databinding.DataBindingComponent;
public class RoundedButtonBindingImpl extends RoundedButtonBinding implements ClickListener.ClickHandler {

    // bit 0: viewModel, bit 1: invalidate all
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;

    public RoundedButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped with no id table: the root at slot 0 and the button at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RoundedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedButton) bindings[1]);
        this.button.setTag((String) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted. Other ids return false.
        if (7 == variableId) {
            setViewModel((ReloadListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReloadListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on bit 1, so this bit triggers no view work. The new model
            // is used the next time the button is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener, so it is set once rather than on every
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ReloadListener viewModel = this.viewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            viewModel.reload();
        }
    }
}
