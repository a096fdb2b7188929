package common.util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookup for the raw queries the list view models run.
 */
public class CursorHelper {

    /**
     * Index of the named column; throws IllegalArgumentException when the cursor has no such
     * column.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
