package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Holds a single AdView and has no variables or inflate helper.
 */
public abstract class AdBannerBinding extends ViewDataBinding {
    public final AdView adView;


    // The banner view under the name the video player presenter hands to the banner loader.
    public final AdView container;

    public AdBannerBinding(Object bindingComponent, View view, int localFieldCount, AdView adView) {
        super(bindingComponent, view, localFieldCount);
        this.container = adView;
        this.adView = adView;
    }
}
