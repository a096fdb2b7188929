package photopicker.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads a gallery image into a picker cell; the app gives its implementation to photopicker.f.
 */
public interface ImageLoader {

    void loadImage(Context context, ImageView view, Uri uri);
}
