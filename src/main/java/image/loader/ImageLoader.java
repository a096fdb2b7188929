/*
 * Holds the data types for a blur load. LoadRequest carries a source bitmap, options, a keepSource
 * flag and a callback slot, and LoadBuilder starts from a context with a fresh View and default
 * BlurOptions.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import image.loader.blur.BlurOptions;

public class ImageLoader {

    public static class LoadRequest {
        public Context context;
        public Bitmap bitmap;
        public BlurOptions options;
        public boolean keepSource;
        public BlurCallback callback;

        /**
         * With callback left null, BlurRunnable sets the result on the target ImageView unless
         * callback is assigned after construction.
         */
        public LoadRequest(Context context, Bitmap bitmap, BlurOptions options, boolean keepSource, BlurCallback callback) {
            this.context = context;
            this.bitmap = bitmap;
            this.options = options;
            this.keepSource = keepSource;
            // the passed callback is not stored
            this.callback = null;
        }
    }

    public static LoadBuilder newBuilder(Context context) {
        return new LoadBuilder(context);
    }

    public static class LoadBuilder {
        public Context context;
        public View view;
        public BlurOptions options;

        public LoadBuilder(Context context) {
            this.context = context;
            this.view = new View(context);
            this.view.setTag("b");
            // Defaults come from BlurOptions: radius 25, sampling 1 and mode 0.
            this.options = new BlurOptions();
        }
    }
}
