/*
 * Pairs an ImageView with a Utils so that code such as BlurBitmapTarget can reach both the view
 * and utils.context.
 */
package app.support;

import android.widget.ImageView;

import app.shared.ImageHolder;

import utils.Utils;

public class ImageViewWrapper implements ImageHolder {
    public final Utils utils;
    public final ImageView view;

    public ImageViewWrapper(Utils utils, ImageView view) {
        this.utils = utils;
        this.view = view;
    }
}
