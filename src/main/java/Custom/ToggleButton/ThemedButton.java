/*
 * Centred, clickable text view that starts unselected; applySelection records the state in
 * isSelected and in the view's selected flag, and shows it with full or 0.6 opacity and a bold or
 * normal face.
 */
package Custom.ToggleButton;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One button of a ThemedToggleButtonGroup; the selected one is shown bold and fully opaque.
 */
public class ThemedButton extends AppCompatTextView {

    public boolean isSelected;

    public ThemedButton(Context context) {
        this(context, null);
    }

    public ThemedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        applySelection(false);
    }

    public void applySelection(boolean selected) {
        isSelected = selected;
        setSelected(selected);
        setAlpha(selected ? 1f : 0.6f);
        // Deriving from the current typeface keeps its family and changes only the style.
        setTypeface(Typeface.create(getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
