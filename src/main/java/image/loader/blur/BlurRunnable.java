/*
 * Runs one BlurTask: it blurs the bitmap on the calling thread, wraps the result in a drawable and
 * posts delivery to the main thread.
 */
package image.loader.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;


import image.loader.BlurCallback;
import image.loader.ImageViewTarget;

public class BlurRunnable implements Runnable {

    public final BlurTask task;

    public BlurRunnable(BlurTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The context is held weakly and may already be gone, so null can reach Blur.of.
        Context context = task.contextRef.get();
        Bitmap map = Blur.of(context, this.task.bitmap, this.task.options);
        final BitmapDrawable result = new BitmapDrawable(this.task.resources, map);
        // Without a listener, the blurred result is computed and then dropped.
        if (this.task.listener == null) return;
        // deliver the result on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BlurTask.BlurListener listener = task.listener;
                BitmapDrawable drawable = result;
                // Listeners must be ImageViewTarget instances because of this cast.
                ImageViewTarget target = (ImageViewTarget) listener;
                BlurCallback callback = target.request.callback;
                if (callback == null) {
                    target.view.setImageDrawable(drawable);
                } else {
                    callback.onBlurred(drawable);
                }
            }
        });
    }
}
