package org.calteto.ava.blurryview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import u0.d.a.a.a;
import u0.d.a.a.c_2;
import u0.d.a.a.f;
import u0.d.a.a.g;

/**
 * Drawing is gated by blurController. It starts as an f instance and is replaced by setupWith.
 */
public class BlurView extends FrameLayout {

    public static final String TAG = BlurView.class.getSimpleName();
    public int overlayColor;
    public c_2 blurController = new f();

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the overlay colour is not set in XML, it reads as 0.
        TypedArray a = getContext().obtainStyledAttributes(attrs, g.BlurView, 0, 0);
        overlayColor = a.getColor(g.BlurView_blurOverlayColor, 0);
        a.recycle();
    }

    /**
     * Enables or disables the blur.
     *
     * @return {@link c_2} the blur controller.
     */
    public c_2 setBlurEnabled(boolean enabled) {
        return blurController.b(enabled);
    }

    /**
     * Sets the auto update flag.
     *
     * @param enabled flag indicating if auto update is needed.
     */
    public c_2 setBlurAutoUpdate(boolean enabled) {
        return blurController.g(enabled);
    }

    /**
     * The old controller is destroyed before it is replaced. The new one uses the overlay colour
     * read at construction and is returned for chaining.
     */
    public c_2 setupWith(ViewGroup rootView) {
        a blurViewAdapter = new a(this, rootView, overlayColor);
        blurController.destroy();
        blurController = blurViewAdapter;
        return blurViewAdapter;
    }

    @Override
    public void draw(Canvas canvas) {
        // When the controller returns false, nothing of this view, children included, is drawn for
        // this frame.
        boolean canDraw = blurController.f(canvas);
        if (canDraw) {
            super.draw(canvas);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without hardware acceleration the blur is never enabled; only an error is logged.
        if (!isHardwareAccelerated()) {
            Log.e(TAG, "BlurView can't be used in not hardware-accelerated window!");
        } else {
            blurController.b(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The controller is disabled on detach, so the next attach has to enable it again.
        blurController.b(false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The controller is notified after the layout has taken the new size.
        blurController.e();
    }
}
