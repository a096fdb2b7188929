/*
 * Concrete binding for a layout whose only mapped view is an AdView and which has no variables or
 * observed fields. The constructor maps one view slot, tags the root with itself and calls
 * invalidateAll. invalidateAll marks the binding dirty and asks for a rebind. executeBindings then
 * only clears the dirty flag, since nothing is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import androidx.databinding.DataBindingComponent;
public class BannerAdBinding extends AdBannerBinding {

    /**
     * Set to 0x1 by invalidateAll in the constructor, so the -1 start never reaches
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public BannerAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (AdView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.adView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
