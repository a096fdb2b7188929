/*
 * Receives a blurred drawable; BlurRunnable calls onBlurred on the main thread.
 */
package image.loader;

import android.graphics.drawable.BitmapDrawable;

public interface BlurCallback {
    void onBlurred(BitmapDrawable drawable);
}
