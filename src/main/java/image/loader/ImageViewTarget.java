/*
 * Pairs a load request with an ImageView; BlurRunnable casts its listener to this type to reach
 * both.
 */
package image.loader;

import android.widget.ImageView;

import image.loader.blur.BlurTask;

public class ImageViewTarget implements BlurTask.BlurListener {

    public final ImageLoader.LoadRequest request;
    public final ImageView view;

    public ImageViewTarget(ImageLoader.LoadRequest request, ImageView view) {
        this.request = request;
        this.view = view;
    }
}
