package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Binds only the AdView; with no variables or observed fields, d() just clears the pending bits.
 */
public class BannerAdBinding extends AdBannerBinding {

    public long dirtyFlags = -1;

    public BannerAdBinding(g0.l.e bindingComponent, View root) {
        // The single bindings entry, index 0, is the AdView itself.
        super(bindingComponent, root, 0
                , (AdView) ViewDataBinding.m(bindingComponent, root, 1, null, null)[0]
        );
        this.adView.setTag(null);
        root.setTag(g0.l.i.a.dataBinding, this);
        this.j();
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.q();
    }

    @Override
    public boolean n(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean t(final int variableId, final Object variable) {
        return true;
    }
}
