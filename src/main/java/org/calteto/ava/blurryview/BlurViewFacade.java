/*
 * Each setter returns the facade so calls can be chained. BlockingBlurController applies or stores
 * each value, and NoOpController ignores them all.
 */
package org.calteto.ava.blurryview;

import android.graphics.drawable.Drawable;

/**
 * The chainable settings of a BlurView's blur (vendored BlurView library).
 */
public interface BlurViewFacade {

    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
