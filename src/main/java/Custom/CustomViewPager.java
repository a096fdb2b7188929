/*
 * A ViewPager whose swiping can be turned off, and which mirrors itself and each added page when
 * laid out right to left.
 */
package Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.common.Styleables;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.CustomViewPager);
            // Without the attribute, or with it false, pagingEnabled stays false and the pager
            // ignores touch, though pages can still be changed in code.
            setPagingEnabled(typedArray.getBoolean(0, false));
            typedArray.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled)
            return super.onTouchEvent(ev);
        else
            return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled)
            return super.onInterceptTouchEvent(ev);
        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Rotating the pager 180 degrees around Y reverses the page order on screen, and rotating
        // each child the same way flips its content back so it reads normally.
        if (layoutDirection == LAYOUT_DIRECTION_RTL)
            setRotationY(180);
    }

    @Override
    public void onViewAdded(View child) {
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL)
            child.setRotationY(180);
        super.onViewAdded(child);
    }
}
