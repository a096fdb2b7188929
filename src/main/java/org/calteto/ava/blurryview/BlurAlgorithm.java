package org.calteto.ava.blurryview;

import android.graphics.Bitmap;

/**
 * A way to blur a bitmap in place (vendored BlurView library).
 */
public interface BlurAlgorithm {

    /**
     * Blurs the bitmap with the given radius and returns the blurred bitmap.
     */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();

    /**
     * Whether blur() may change the given bitmap instead of returning a new one.
     */
    boolean canModifyBitmap();

    Bitmap.Config getSupportedBitmapConfig();
}
