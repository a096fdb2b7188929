package org.calteto.ava.blurryview;

import android.graphics.Canvas;

/**
 * Draws the blurred content behind a BlurView (vendored BlurView library).
 */
public interface BlurController extends BlurViewFacade {

    float DEFAULT_SCALE_FACTOR = 8f;
    float DEFAULT_BLUR_RADIUS = 16f;

    /**
     * Draws the blurred content; returns whether the BlurView itself should be drawn.
     */
    boolean draw(Canvas canvas);

    void updateBlurViewSize();

    void destroy();

    @Override
    BlurController setBlurEnabled(boolean enabled);

    @Override
    BlurController setBlurAutoUpdate(boolean enabled);
}
