/*
 * Reports taps on the compound drawables to a DrawableClickListener, keeping its own references to
 * the drawables through setCompoundDrawables. Only ACTION_DOWN is examined: top and bottom are
 * hit-tested directly, while left and right get a looser test that shifts the touch point. A
 * reported left or right tap cancels the event so the field itself doesn't react. The font comes
 * from the app's utils, bold when the first styleable attribute is true.
 */
package Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.core.common.Styleables;

import app.di.AppComponent;

import androidx.appcompat.widget.AppCompatEditText;

import listener.DrawableClickListener;

import music.radio.ava.App;

public class CustomEditText extends AppCompatEditText {
    public Drawable drawableRight;
    public Drawable drawableLeft;
    public Drawable drawableTop;
    public Drawable drawableBottom;
    public int touchX;
    public int touchY;
    public DrawableClickListener drawableClickListener;
    public Boolean bold = Boolean.FALSE;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = App.appContext.obtainStyledAttributes(attrs, Styleables.CustomEditText);
            bold = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }
        setTypeface(((AppComponent) App.instance.appComponent)
                .getUtils().getFont(bold));
    }

    @Override
    public void finalize() throws Throwable {
        drawableRight = null;
        drawableBottom = null;
        drawableLeft = null;
        drawableTop = null;
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // With no listener no drawable tap is reported, so the touch goes on as usual.
            if (drawableClickListener == null)
                return super.onTouchEvent(event);
            // Bottom is checked before top, and both compare the raw touch point with the bounds
            // the caller set on each drawable.
            if (drawableBottom != null && drawableBottom.getBounds().contains(touchX, touchY))
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
            else if (drawableTop != null && drawableTop.getBounds().contains(touchX, touchY))
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
            else {
                if (drawableLeft != null) {
                    Rect bounds = drawableLeft.getBounds();
                    // A margin of 13 dp turned into pixels and rounded: at density 2 it is (int)
                    // 26.5 = 26.
                    int width = (int) (13 * getResources().getDisplayMetrics().density + 0.5);
                    int x = touchX;
                    int y = touchY;

                    // When the point misses, it is shifted toward the origin by the margin, and y
                    // is set to the smaller of the two coordinates. For bounds (0, 0, 24, 24), a
                    // touch at (30, 40) with margin 26 becomes (4, 14), then y becomes 4, and (4,
                    // 4) falls inside.
                    if (!bounds.contains(x, y)) {
                        x -= width;
                        y -= width;
                        if (x <= 0)
                            x = touchX;
                        if (y <= 0)
                            y = touchY;
                        // x or y value should be lesser, which is more exactly a press on drawable
                        y = (x < y ? x : y);
                    }
                    if (bounds.contains(x, y) && drawableClickListener != null) {
                        drawableClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                        event.setAction(MotionEvent.ACTION_CANCEL);// stop further handling of this touch
                        return false;
                    }

                }
                if (drawableRight != null) {
                    Rect bounds = drawableRight.getBounds();
                    int x = touchX + 13;
                    int y = touchY - 13;
                    //View's width - x coordinate
                    x = getWidth() - x;
                    if (x <= 0)
                        x += 13;

                    if (y <= 0)
                        y = touchY;

                    if (bounds.contains(x, y) && drawableClickListener != null) {
                        drawableClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A side passed as null has its old drawable dropped, so taps there are not reported.
        drawableLeft = drawableRight = drawableTop = drawableBottom = null;
        if (left != null)
            drawableLeft = left;
        if (right != null)
            drawableRight = right;
        if (top != null)
            drawableTop = top;
        if (bottom != null)
            drawableBottom = bottom;
        // The original arguments go to super, so the drawables shown match those stored here.
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }
}
