/*
 * Holds the inputs of one blur job, plus a static cached thread pool, EXECUTOR, shared by all
 * tasks.
 */
package image.loader.blur;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlurTask {
    public static ExecutorService EXECUTOR;

    static {
        EXECUTOR = Executors.newCachedThreadPool();
    }

    public Resources resources;
    public WeakReference<Context> contextRef;
    public Bitmap bitmap;
    public BlurOptions options;
    public BlurListener listener;

    public BlurTask(Context context, Bitmap bitmap, BlurOptions options, BlurListener listener) {
        // Resources are read eagerly, so a drawable can still be built after the weakly held
        // context is collected.
        this.resources = context.getResources();
        this.options = options;
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
        this.bitmap = bitmap;
    }

    /**
     * A marker with no methods; BlurRunnable casts it to ImageViewTarget.
     */
    public interface BlurListener {
    }
}
