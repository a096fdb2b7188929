/*
 * Static helper that plays the zoom_in_to_normal animation resource on a view, loading the
 * animation through the given context on each call.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

import music.radio.ava.R;

public class AnimationHelper {
    static {
        new ArrayList<>();
    }

    public static void playZoomIn(View container, Context context) {
        container.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_to_normal));
    }

}
