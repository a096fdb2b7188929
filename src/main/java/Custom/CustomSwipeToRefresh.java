/*
 * Lets horizontal drags pass through to children instead of being taken by the pull-to-refresh
 * layout. ACTION_DOWN records the start x and clears the flag; once a move drifts further than the
 * touch slop, every later move in that gesture returns false without asking SwipeRefreshLayout.
 * Moves still within the slop, and all other actions, go to the normal interception.
 */
package Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    public int touchSlop;
    public float touchStartX;
    public boolean isScrolling;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = MotionEvent.obtain(event).getX(); // current x position
                isScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = event.getX();
                final float xDiff = Math.abs(x - touchStartX);
                if (isScrolling || xDiff > touchSlop) {
                    isScrolling = true;
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
