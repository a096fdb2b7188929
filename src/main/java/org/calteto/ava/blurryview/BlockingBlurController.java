/*
 * Keeps a shrunk copy of the root view's drawing behind the BlurView and paints it blurred. init
 * sizes the internal bitmap and canvas from the measured size and sets initialized; before that,
 * and after destroy, updateBlur and draw do nothing. Each frame, updateBlur clears the bitmap,
 * draws the root view into it offset to the BlurView's position and hands it to the blur
 * algorithm. draw then stretches it over the view and adds the overlay color.
 */
package org.calteto.ava.blurryview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Blurs what the root view draws behind the BlurView, on the main thread before each frame
 * (vendored BlurView library).
 */
public class BlockingBlurController implements BlurController {

    // Bitmap size should be divisible by this value, for the blur algorithms to work well.
    private static final int ROUNDING_VALUE = 64;

    private final float scaleFactor = DEFAULT_SCALE_FACTOR;
    private float blurRadius = DEFAULT_BLUR_RADIUS;
    private float roundingWidthScaleFactor = 1f;
    /**
     * Ratios of unrounded to rounded bitmap size, multiplied into the scale so the padded bitmap
     * still maps onto exactly the view's size.
     */
    private float roundingHeightScaleFactor = 1f;

    private BlurAlgorithm blurAlgorithm;
    private Canvas internalCanvas;
    private Bitmap internalBitmap;

    final View blurView;
    private int overlayColor;
    private final ViewGroup rootView;
    private final int[] rootLocation = new int[2];
    private final int[] blurViewLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener drawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Not invalidating a View here, just updating the Bitmap.
            updateBlur();
            return true;
        }
    };

    private boolean blurEnabled = true;
    private boolean initialized;
    private Drawable frameClearDrawable;
    private boolean hasFixedTransformationMatrix;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlockingBlurController(View blurView, ViewGroup rootView, int overlayColor) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.overlayColor = overlayColor;
        this.blurAlgorithm = new NoOpBlur();

        // A view that is not yet measured gets its bitmap on the first layout pass instead.
        int measuredWidth = blurView.getMeasuredWidth();
        int measuredHeight = blurView.getMeasuredHeight();
        if (isZeroSized(measuredWidth, measuredHeight)) {
            deferBitmapCreation();
            return;
        }
        init(measuredWidth, measuredHeight);
    }

    /**
     * Ceiling division by the scale factor: 1080 with factor 8 gives 135, and any size from 1 to 8
     * gives 1.
     */
    private int downScaleSize(float value) {
        return (int) Math.ceil(value / scaleFactor);
    }

    /**
     * Rounds up to the next multiple of 64: 135 becomes 192, while 128 stays 128.
     */
    private int roundSize(int value) {
        if (value % ROUNDING_VALUE == 0) {
            return value;
        }
        return value - (value % ROUNDING_VALUE) + ROUNDING_VALUE;
    }

    void init(int measuredWidth, int measuredHeight) {
        if (isZeroSized(measuredWidth, measuredHeight)) {
            // Zero-sized view: nothing to draw until it gets a size.
            blurView.setWillNotDraw(true);
            return;
        }
        blurView.setWillNotDraw(false);
        int nonRoundedScaledWidth = downScaleSize(measuredWidth);
        int nonRoundedScaledHeight = downScaleSize(measuredHeight);
        int scaledWidth = roundSize(nonRoundedScaledWidth);
        int scaledHeight = roundSize(nonRoundedScaledHeight);
        // For a width of 1080: 135 / 192 ≈ 0.703, and 8 × 0.703 = 5.625, so the 192-pixel bitmap
        // stretched by 5.625 covers 1080 pixels again.
        roundingHeightScaleFactor = (float) nonRoundedScaledHeight / scaledHeight;
        roundingWidthScaleFactor = (float) nonRoundedScaledWidth / scaledWidth;

        // The config comes from the algorithm in place at this moment, so an algorithm set later
        // does not change an existing bitmap until init runs again.
        internalBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, blurAlgorithm.getSupportedBitmapConfig());
        internalCanvas = new Canvas(internalBitmap);
        initialized = true;

        // With a fixed matrix, the canvas transform is set only here and is kept for every frame.
        if (hasFixedTransformationMatrix) {
            setupInternalCanvasMatrix();
        }
    }

    private boolean isZeroSized(int measuredWidth, int measuredHeight) {
        // Because the division rounds up, this is true only when a measured dimension is 0.
        return downScaleSize(measuredHeight) == 0 || downScaleSize(measuredWidth) == 0;
    }

    private void updateBlur() {
        if (!blurEnabled || !initialized) {
            return;
        }
        // The bitmap is reused each frame, so the previous frame is wiped first, either to
        // transparent or by the frame-clear drawable.
        if (frameClearDrawable == null) {
            internalBitmap.eraseColor(Color.TRANSPARENT);
        } else {
            frameClearDrawable.draw(internalCanvas);
        }
        if (hasFixedTransformationMatrix) {
            rootView.draw(internalCanvas);
        } else {
            // save and restore stop each frame's offset from adding to the last one, and the
            // position is read again so a moving BlurView is followed.
            internalCanvas.save();
            setupInternalCanvasMatrix();
            rootView.draw(internalCanvas);
            internalCanvas.restore();
        }
        blurAndSave();
    }

    /**
     * Places the internal canvas so that the root view is drawn at the BlurView's position.
     */
    private void setupInternalCanvasMatrix() {
        rootView.getLocationOnScreen(rootLocation);
        blurView.getLocationOnScreen(blurViewLocation);

        // This is the BlurView's offset inside the root, and translating by its negative in bitmap
        // pixels puts that part of the root at the bitmap's origin. For example, a top of 400 with
        // factor 8 gives a translation of -50 before the 1/8 scale.
        int left = blurViewLocation[0] - rootLocation[0];
        int top = blurViewLocation[1] - rootLocation[1];

        float scaleFactorX = scaleFactor * roundingWidthScaleFactor;
        float scaleFactorY = scaleFactor * roundingHeightScaleFactor;

        float scaledLeftPosition = -left / scaleFactorX;
        float scaledTopPosition = -top / scaleFactorY;

        internalCanvas.translate(scaledLeftPosition, scaledTopPosition);
        internalCanvas.scale(1 / scaleFactorX, 1 / scaleFactorY);
    }

    @Override
    public boolean draw(Canvas canvas) {
        // When blur is disabled or the bitmap has no size yet, this returns true, so the view
        // draws as if there were no blur.
        if (!blurEnabled || !initialized) {
            return true;
        }
        // Not drawing the BlurView itself when the root view draws into the internal canvas.
        if (canvas == internalCanvas) {
            return false;
        }
        updateBlur();

        canvas.save();
        // Scales up by the same factors that shrank the root view, so the small bitmap fills the
        // whole view.
        canvas.scale(scaleFactor * roundingWidthScaleFactor, scaleFactor * roundingHeightScaleFactor);
        canvas.drawBitmap(internalBitmap, 0, 0, paint);
        canvas.restore();

        // The overlay is drawn after restore, over the whole canvas and on top of the blurred
        // image.
        if (overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    private void blurAndSave() {
        // When the algorithm returns a new bitmap, the canvas is rebound to it, so the next frame
        // draws into the bitmap that is shown.
        internalBitmap = blurAlgorithm.blur(internalBitmap, blurRadius);
        if (!blurAlgorithm.canModifyBitmap()) {
            internalCanvas.setBitmap(internalBitmap);
        }
    }

    @Override
    public void updateBlurViewSize() {
        int measuredWidth = blurView.getMeasuredWidth();
        int measuredHeight = blurView.getMeasuredHeight();
        // Builds a fresh bitmap and canvas for the new size; a zero size instead sets the view to
        // not draw.
        init(measuredWidth, measuredHeight);
    }

    @Override
    public void destroy() {
        // Removing the pre-draw hook and clearing initialized stop both updateBlur and draw from
        // touching the internal bitmap afterward.
        setBlurAutoUpdate(false);
        blurAlgorithm.destroy();
        initialized = false;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.blurAlgorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurController setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        // Turning blur off also drops the per-frame update, and invalidate redraws the view in its
        // new state.
        setBlurAutoUpdate(enabled);
        blurView.invalidate();
        return this;
    }

    @Override
    public BlurController setBlurAutoUpdate(boolean enabled) {
        // Removing first means that enabling twice still registers the listener only once.
        blurView.getViewTreeObserver().removeOnPreDrawListener(drawListener);
        if (enabled) {
            blurView.getViewTreeObserver().addOnPreDrawListener(drawListener);
        }
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        if (this.overlayColor != overlayColor) {
            this.overlayColor = overlayColor;
            blurView.invalidate();
        }
        return this;
    }

    private void deferBitmapCreation() {
        blurView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so this runs on the first layout only; later size
                // changes go through updateBlurViewSize.
                blurView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredWidth = blurView.getMeasuredWidth();
                int measuredHeight = blurView.getMeasuredHeight();
                init(measuredWidth, measuredHeight);
            }
        });
    }

    /**
     * The algorithm in place until setBlurAlgorithm: leaves the bitmap as it is.
     */
    static class NoOpBlur implements BlurAlgorithm {
        @Override
        public Bitmap blur(Bitmap bitmap, float blurRadius) {
            return bitmap;
        }

        @Override
        public void destroy() {
        }

        @Override
        public boolean canModifyBitmap() {
            // Returning true keeps blurAndSave drawing into the same bitmap.
            return true;
        }

        @Override
        public Bitmap.Config getSupportedBitmapConfig() {
            return Bitmap.Config.ARGB_8888;
        }
    }
}
