// Stand-in for the tooltip library, which no registry serves: only the members the app calls.
package com.tomergoldst.tooltips;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Shows one tooltip per anchor as a text view placed above the anchor in the tooltip's root. */
public class ToolTipsManager {

    private final Map<View, View> shown = new HashMap<>();

    public View show(ToolTip tip) {
        findAndDismiss(tip.anchor);
        TextView view = new TextView(tip.context);
        if (tip.textAppearance != 0) {
            view.setTextAppearance(tip.textAppearance);
        }
        view.setText(tip.message);
        view.setBackgroundColor(tip.backgroundColor);
        view.setGravity(Gravity.CENTER);
        if (tip.typeface != null) {
            view.setTypeface(tip.typeface);
        }
        tip.root.addView(view);
        view.setX(tip.anchor.getX());
        view.setY(tip.anchor.getY() - view.getMeasuredHeight());
        shown.put(tip.anchor, view);
        return view;
    }

    public boolean findAndDismiss(View anchor) {
        View view = shown.remove(anchor);
        if (view != null && view.getParent() != null) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
            return true;
        }
        return false;
    }
}
