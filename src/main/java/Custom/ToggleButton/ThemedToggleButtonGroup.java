/*
 * Horizontal layout that makes each ThemedButton child select itself on click, however it is
 * added. selectButton walks all children and marks only the given button, then passes it to the
 * listener, even when it was already selected.
 */
package Custom.ToggleButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row of ThemedButtons of which exactly one is selected. Tapping a button or calling
 * selectButton selects it and reports it to the select listener.
 */
public class ThemedToggleButtonGroup extends LinearLayout {

    /**
     * A Kotlin function type, so Kotlin lambdas fit directly; Java callers must return
     * Unit.INSTANCE.
     */
    public Function1<? super ThemedButton, Unit> selectListener;

    public ThemedToggleButtonGroup(Context context) {
        this(context, null);
    }

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ThemedButton) {
            child.setOnClickListener(v -> selectButton((ThemedButton) v));
        }
    }

    public void setOnSelectListener(Function1<? super ThemedButton, Unit> listener) {
        this.selectListener = listener;
    }

    public void selectButton(int id) {
        View view = findViewById(id);
        // An id that is missing or is not a ThemedButton changes nothing and calls no listener.
        if (view instanceof ThemedButton) selectButton((ThemedButton) view);
    }

    public void selectButton(ThemedButton button) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton) ((ThemedButton) child).applySelection(child == button);
        }
        if (selectListener != null) selectListener.invoke(button);
    }
}
