/*
 * Draws a half-circle track, a filled arc up to the current progress and a thumb at its end, and
 * maps touches to progress by their angle around the arc's centre. onDraw fills arcRect, which
 * updateFromTouch then reads for that centre. Changes from code and from drags all pass through
 * the private setProgress, which clamps, drops unchanged values, notifies the listener and
 * redraws.
 */
package Custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Half-circle seek dial of the player screen. Progress runs from 0 to 100 along the arc from left
 * to right; dragging the thumb reports the new progress to the listener.
 */
public class ProtractorView extends View {

    public static final int MAX = 100;

    public int progress;
    public Listener listener;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set in each onDraw and reused by updateFromTouch; until the first draw its height is zero.
     */
    public final RectF arcRect = new RectF();
    public boolean tracking;

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(Color.parseColor("#55FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.WHITE);
        thumbPaint.setColor(Color.WHITE);
    }

    /**
     * The listener sees fromUser false; a value equal to the current one after clamping, such as
     * 120 when already at 100, produces no callback.
     */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProtractorViewChangeListener(Listener listener) {
        this.listener = listener;
    }

    private void setProgress(int value, boolean fromUser) {
        int clamped = Math.max(0, Math.min(MAX, value));
        if (clamped == progress) return;
        progress = clamped;
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = 12 * getResources().getDisplayMetrics().density;
        // Capped by the width and by twice the height so the upper half fits: width 400, height
        // 150 and density 1 give inset 12, size 276, left 62 and a centre line at y 150.
        float size = Math.min(getWidth(), getHeight() * 2f) - 2 * inset;
        if (size <= 0) return;
        float left = (getWidth() - size) / 2f;
        arcRect.set(left, inset, left + size, inset + size);
        // Canvas angles run clockwise from 3 o'clock, so a start of 180 with a sweep of 180 traces
        // the top half from left to right.
        canvas.drawArc(arcRect, 180, 180, false, trackPaint);
        float sweep = 180f * progress / MAX;
        canvas.drawArc(arcRect, 180, sweep, false, progressPaint);
        // Progress 50 gives 270 degrees, cos 0 and sin -1, which puts the thumb at the arc's top.
        double angle = Math.toRadians(180 + sweep);
        float cx = arcRect.centerX() + (float) (Math.cos(angle) * size / 2);
        float cy = arcRect.centerY() + (float) (Math.sin(angle) * size / 2);
        canvas.drawCircle(cx, cy, inset / 2, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled dial returns false, so the gesture isn't consumed.
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (listener != null) listener.onStartTrackingTouch(this);
                updateFromTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateFromTouch(event);
                tracking = false;
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateFromTouch(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = arcRect.height() > 0 ? arcRect.centerY() : getHeight();
        // Flipping the y difference gives math angles: 0 to the right, 90 up, 180 to the left. A
        // touch 45 degrees up and to the right yields progress 75.
        double degrees = Math.toDegrees(Math.atan2(cy - event.getY(), event.getX() - cx));
        // Touches below the centre line pin to the nearer end: the left side gives 0 and the right
        // side gives 100.
        if (degrees < 0) degrees = event.getX() < cx ? 180 : 0;
        setProgress((int) Math.round((180 - degrees) / 180 * MAX), true);
    }

    /**
     * Reports dial changes. Every method has an empty default, so listeners override only what
     * they need.
     */
    public interface Listener {
        default void onProgressChanged(ProtractorView view, int progress, boolean fromUser) {
        }

        default void onStartTrackingTouch(ProtractorView view) {
        }

        default void onStopTrackingTouch(ProtractorView view) {
        }
    }
}
