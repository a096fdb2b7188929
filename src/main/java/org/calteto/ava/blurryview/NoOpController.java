/*
 * Stands in where no blur is wanted. draw returns true, so the view paints itself normally, and
 * the other methods do nothing. Each setter returns this controller, so chained setting calls
 * still work without any checks for a missing blur.
 */
package org.calteto.ava.blurryview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The controller a BlurView has before setupWith: it blurs nothing and lets the view draw.
 */
public class NoOpController implements BlurController {

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public void updateBlurViewSize() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public BlurController setBlurEnabled(boolean enabled) {
        return this;
    }

    @Override
    public BlurController setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        return this;
    }
}
