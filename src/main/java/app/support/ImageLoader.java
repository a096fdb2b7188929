/*
 * Wraps a Glide RequestManager to load images into ImageViews, center-cropped, from a URL or a
 * drawable resource id; loadUrl and loadResource only forward to the two loaders.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import music.radio.ava.App;
import music.radio.ava.R;

public class ImageLoader {

    public RequestManager requestManager;

    public ImageLoader(RequestManager requestManager) {
        this.requestManager=requestManager;
    }

    public void loadImage(String url, ImageView target) {
        RequestBuilder<Drawable> requestBuilder;

        // A null or blank URL still goes to Glide as the model, but at a fixed 1080 by 600 size,
        // and only the static placeholder drawable is set for it.
        if (url == null || url.trim().equals("")) {
            requestBuilder = requestManager.asDrawable().load(url)
                    .override(1080, 600)
                    .apply(
                            new RequestOptions().centerCrop()
                    )
                    .placeholder(R.drawable.place_holder_static);
        } else {
            requestBuilder = requestManager.asDrawable()
                    .load(url)
                    .apply(
                            new RequestOptions().centerCrop()
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                    );
            // If a non-blank URL fails, a separate request made through the application context
            // loads the app logo into the view.
            requestBuilder = requestBuilder.error(Glide.with(App.appContext).load(R.drawable.ic_logo));
        }


        requestBuilder.into(target);

    }

    public void loadDrawable(int resId, ImageView target) {
        // Resource loads use center-crop only, with no size override, placeholder or error image.
        requestManager.load(resId)
                .apply(
                        new RequestOptions().centerCrop()

                )
                .into(target);

    }

    /**
     * Same as loadImage; some adapters call it by this name.
     */
    public void loadUrl(String url, ImageView target) {
        loadImage(url, target);
    }

    /**
     * Same as loadDrawable; some adapters call it by this name.
     */
    public void loadResource(int resId, ImageView target) {
        loadDrawable(resId, target);
    }
}
