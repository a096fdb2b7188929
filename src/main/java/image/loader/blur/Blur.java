/*
 * Makes a blurred copy of a bitmap in three steps: it draws the source into a bitmap shrunk by the
 * sampling factor, smooths that small copy with three rounds of row and column averaging, then
 * stretches it back to the target size. Working on the small copy cuts the cost per pixel, and the
 * filtered upscale softens the result further.
 */
package image.loader.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Scales the bitmap down by the sampling factor and blurs it with a stack blur of the given radius.
 */
public final class Blur {

    private Blur() {
    }

    public static Bitmap of(Context context, Bitmap source, BlurOptions options) {
        // A width or height of 0 or less in the options falls back to the source's own size.
        int width = options.width > 0 ? options.width : source.getWidth();
        int height = options.height > 0 ? options.height : source.getHeight();
        // Sampling below 1 counts as 1, and the max(1, …) keeps tiny sizes from becoming a
        // zero-sized bitmap: 200x100 with sampling 4 gives 50x25, and 3x3 with sampling 4 gives
        // 1x1.
        int sampling = Math.max(1, options.sampling);
        int scaledWidth = Math.max(1, width / sampling);
        int scaledHeight = Math.max(1, height / sampling);

        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        bitmap = stackBlur(bitmap, options.radius);
        // With sampling 1 the blurred bitmap already has the target size; otherwise it is
        // stretched back and the small copy is recycled.
        if (sampling == 1) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaled;
    }

    /**
     * Box blur run three times horizontally and vertically, which approximates a gaussian blur.
     */
    private static Bitmap stackBlur(Bitmap bitmap, int radius) {
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs pixels into buffer along rows, then buffer back into pixels along
        // columns, so the result always ends in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges and divided by the samples actually taken:
                // with radius 2, i = 0 averages k = 0..2, so count is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
