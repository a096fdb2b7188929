/*
 * FrameLayout that lets a BlurController decide each frame whether it is drawn: draw asks the
 * controller first and draws the layout only when it returns true. setupWith swaps in a
 * BlockingBlurController bound to a root view and the overlay color from XML, destroying the
 * previous controller. Attach, detach and size changes are forwarded to whichever controller is
 * current.
 */
package org.calteto.ava.blurryview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.radio.ava.R;

/**
 * Drawing is gated by blurController. It starts as a NoOpController and is replaced by setupWith.
 */
public class BlurView extends FrameLayout {

    public static final String TAG = BlurView.class.getSimpleName();
    public int overlayColor;
    public BlurController blurController = new NoOpController();

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BlurView, 0, 0);
        // Defaults to 0 when blurOverlayColor is absent; recycle returns the TypedArray for reuse
        // and must come after the read.
        overlayColor = a.getColor(R.styleable.BlurView_blurOverlayColor, 0);
        a.recycle();
    }

    /**
     * Enables or disables the blur.
     *
     * @return {@link BlurController} the blur controller.
     */
    public BlurController setBlurEnabled(boolean enabled) {
        return blurController.setBlurEnabled(enabled);
    }

    /**
     * Sets the auto update flag.
     *
     * @param enabled flag indicating if auto update is needed.
     */
    public BlurController setBlurAutoUpdate(boolean enabled) {
        return blurController.setBlurAutoUpdate(enabled);
    }

    public BlurController setupWith(ViewGroup rootView) {
        // The overlay color is captured now, so later changes to overlayColor do not reach this
        // controller. The new controller is built before the old one is destroyed.
        BlurController blurViewAdapter = new BlockingBlurController(this, rootView, overlayColor);
        blurController.destroy();
        blurController = blurViewAdapter;
        return blurViewAdapter;
    }

    @Override
    public void draw(Canvas canvas) {
        boolean canDraw = blurController.draw(canvas);
        if (canDraw) {
            super.draw(canvas);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On a software-rendered window, blur is not enabled and only an error is logged.
        if (!isHardwareAccelerated()) {
            Log.e(TAG, "BlurView can't be used in not hardware-accelerated window!");
        } else {
            blurController.setBlurEnabled(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blurController.setBlurEnabled(false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        blurController.updateBlurViewSize();
    }
}
