package widgets.binding;

import android.database.Cursor;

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
}
