/*
 * Abstract data binding base for a layout holding an AdView, which the constructor keeps in a
 * public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdBinding extends ViewDataBinding {

    public final AdView adView;

    public AdBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final AdView adView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
    }
}
