/*
 * Glide target that takes a decoded bitmap and, instead of showing it as it is, blurs it into the
 * ImageView held by an ImageViewWrapper.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.blurry.Blurry;

import app.shared.ImageHolder;

public class BlurBitmapTarget extends CustomTarget<Bitmap> {
    public final ImageHolder target;


    public BlurBitmapTarget(ImageLoader imageLoader, ImageHolder target) {
        super();
        this.target = target;

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        // The holder must be an ImageViewWrapper; any other ImageHolder makes this cast throw
        // ClassCastException.
        ImageViewWrapper imageViewWrapper = (ImageViewWrapper) target;
        ImageView imageView = imageViewWrapper.view;
        // Blur the loaded bitmap into the wrapped image view
        Blurry.with(imageViewWrapper.utils.context)
                .radius(25)
                .sampling(4)
                .from(resource)
                .into(imageView);

    }

    /**
     * Does nothing, so the blurred image stays in the view after Glide clears the request.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
