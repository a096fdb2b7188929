/*
 * Draws a filled anti-aliased circle behind the text, sized to the view's shorter side and colored
 * from the first styleable attribute, green by default. The gradient setters put a SweepGradient
 * shader on the same paint, centred at the view's top-left corner, and each change calls
 * invalidate so the circle redraws.
 */
package Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import app.core.common.Styleables;

import app.di.AppComponent;

import androidx.appcompat.widget.AppCompatTextView;

import music.radio.ava.App;

public class CircularTextView extends AppCompatTextView {
    public Paint paint;

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.GREEN);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.CircularTextView);
            setCircleColor(typedArray.getColor(0, Color.GREEN));
            typedArray.recycle();
        }

        setTypeface(((AppComponent) App.instance.appComponent)
                .getUtils().getFont(Boolean.FALSE));
    }

    public void setThreeColorGradient(String color1, String color2, String color3) {
        int[] colors = new int[]{Color.parseColor(color1), Color.parseColor(color2), Color.parseColor(color3)};
        // Stops place the colors at 0, 0.3 and 0.7 of the sweep; Color.parseColor throws
        // IllegalArgumentException on a string it can't parse.
        float[] stops = new float[]{0, 0.3f, 0.7f};
        SweepGradient shader = new SweepGradient(0, 0, colors, stops);
        paint.setShader(shader);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Radius is half the shorter side, using integer division: a 100 by 60 view draws a circle
        // of radius 30 centred at (50, 30). Drawing before super.onDraw puts the text on top of
        // the circle.
        if (getWidth() != getHeight() && getWidth() < getHeight())
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
        else
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, paint);

        super.onDraw(canvas);
    }

    public void setCircleColor(int color) {
        // Once a shader is set it paints in place of this color, so the color shows only while no
        // gradient has been set.
        paint.setColor(color);
        invalidate();
    }

    public void setGradientColor(int[] colors) {
        // The two fixed stops mean colors must have exactly two entries, or SweepGradient throws
        // IllegalArgumentException.
        SweepGradient shader = new SweepGradient(0, 0, colors, new float[]{0, 0.5f});
        paint.setShader(shader);
        invalidate();
    }

    /**
     * Colours given as "#RRGGBB" strings, spread evenly around the circle.
     */
    public void setGradientColors(String... colors) {
        int[] parsed = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            parsed[i] = android.graphics.Color.parseColor(colors[i]);
        }
        paint.setShader(new SweepGradient(0, 0, parsed, null));
        invalidate();
    }
}
