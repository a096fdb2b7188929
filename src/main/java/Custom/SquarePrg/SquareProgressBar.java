/*
 * Frames its children with a border drawn in dispatchDraw after them, so the line lies on top of
 * the artwork; the line's length is the perimeter times progress over 100. setImage adds one
 * tagged ImageView at index 0, reuses it on later calls and loads the url through the app
 * component's syncer.
 */
package Custom.SquarePrg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square frame (around a song's artwork) whose border fills clockwise with the progress, 0 to
 * 100.
 */
public class SquareProgressBar extends FrameLayout {

    public double progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(double progress) {
        // Clamped to the range 0 to 100 and always redrawn, even when the value is unchanged.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float w = getWidth(), h = getHeight();
        float length = (float) (2 * (w + h) * progress / 100);
        // Sides in clockwise order from the top-left corner, each given as the x and y of its
        // start and then its end.
        float[][] sides = {{0, 0, w, 0}, {w, 0, w, h}, {w, h, 0, h}, {0, h, 0, 0}};
        for (float[] side : sides) {
            if (length <= 0) break;
            float sideLength = Math.abs(side[2] - side[0]) + Math.abs(side[3] - side[1]);
            // Fraction of this side to draw: w = h = 100 and progress 30 give a length of 120, so
            // the top is drawn whole and the right side down to y 20. The remainder then goes
            // negative and the loop stops.
            float part = Math.min(1f, length / sideLength);
            canvas.drawLine(side[0], side[1], side[0] + (side[2] - side[0]) * part, side[1] + (side[3] - side[1]) * part, paint);
            length -= sideLength;
        }
    }

    /**
     * Shows the artwork at the given url inside the frame, below the progress border.
     */
    public void setImage(String url) {
        android.widget.ImageView image = findViewWithTag("squareProgressImage");
        if (image == null) {
            image = new android.widget.ImageView(getContext());
            image.setTag("squareProgressImage");
            image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            addView(image, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        ((app.di.AppComponent) music.radio.ava.App.instance.appComponent).getSyncer().loadImage(url, image);
    }
}
