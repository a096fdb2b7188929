package widgets.binding;

import android.database.Cursor;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.CursorUtil;

/**
 * Static helpers the data and binding code call by this name.
 */
public class BindingAdapters {

    /**
     * Index of the named column; throws IllegalArgumentException when the cursor has no such
     * column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * The android:text binding: sets the text only when it differs from the shown one.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
