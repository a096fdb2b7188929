/*
 * Blurs bitmaps in place on RenderScript, making a new input allocation for each call and reusing
 * one output allocation while the bitmap size stays the same. Once blurScript is null, whether
 * because creation failed or a call threw, every later blur goes through Blur.of. destroy releases
 * whichever of the script, the context and the allocation exist.
 */
package org.calteto.ava.blurryview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import image.loader.blur.Blur;
import image.loader.blur.BlurOptions;

/**
 * Blurs with RenderScript's intrinsic blur (vendored BlurView library). Where RenderScript cannot
 * be started, the app's own stack blur is used instead.
 */
public class RenderScriptBlur implements BlurAlgorithm {

    private final Context context;
    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation outAllocation;
    /**
     * Size of the bitmap that outAllocation was made for; -1 until the first script blur.
     */
    private int lastBitmapWidth = -1;
    private int lastBitmapHeight = -1;

    public RenderScriptBlur(Context context) {
        this.context = context;
        // Any failure here, errors included, leaves both fields null, which blur reads as a sign
        // to use the fallback.
        try {
            renderScript = RenderScript.create(context);
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        } catch (Throwable e) {
            renderScript = null;
            blurScript = null;
        }
    }

    private boolean canReuseAllocation(Bitmap bitmap) {
        return bitmap.getHeight() == lastBitmapHeight && bitmap.getWidth() == lastBitmapWidth;
    }

    @Override
    public final Bitmap blur(Bitmap bitmap, float blurRadius) {
        if (blurScript != null) {
            try {
                return blurWithScript(bitmap, blurRadius);
            } catch (RuntimeException e) {
                // The RenderScript context is gone (or never worked): use the stack blur from now on.
                blurScript = null;
            }
        }
        BlurOptions options = new BlurOptions();
        // The fallback needs a whole radius of at least 1: 16.0 gives 16, and 0.5 gives 1.
        options.radius = Math.max(1, (int) blurRadius);
        return Blur.of(context, bitmap, options);
    }

    private Bitmap blurWithScript(Bitmap bitmap, float blurRadius) {
        Allocation inAllocation = Allocation.createFromBitmap(renderScript, bitmap);
        // The output allocation is rebuilt only when the width or height differs from the previous
        // call.
        if (!canReuseAllocation(bitmap)) {
            if (outAllocation != null) {
                outAllocation.destroy();
            }
            outAllocation = Allocation.createTyped(renderScript, inAllocation.getType());
            lastBitmapWidth = bitmap.getWidth();
            lastBitmapHeight = bitmap.getHeight();
        }
        // RenderScript's blur radius is limited to 25.
        blurScript.setRadius(Math.min(25f, Math.max(0.1f, blurRadius)));
        blurScript.setInput(inAllocation);
        blurScript.forEach(outAllocation);
        // The blurred pixels go back into the given bitmap, so callers keep drawing into the same
        // bitmap.
        outAllocation.copyTo(bitmap);
        inAllocation.destroy();
        return bitmap;
    }

    @Override
    public final void destroy() {
        // Each part is checked for null, because creation may have failed and outAllocation exists
        // only after a successful script blur.
        if (blurScript != null) {
            blurScript.destroy();
        }
        if (renderScript != null) {
            renderScript.destroy();
        }
        if (outAllocation != null) {
            outAllocation.destroy();
        }
    }

    @Override
    public boolean canModifyBitmap() {
        return true;
    }

    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}
