package c;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import photopicker.loader.ImageLoader;

/**
 * Photo picker image loader that loads gallery images with Glide, centre-cropped into the cell.
 */
public final class b implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView view, Uri uri) {
        Glide.with(context)
                .load(uri)
                .centerCrop()
                .into(view);
    }
}
