/*
 * Moves the cursor forward one row on each call and returns the same cursor, or null once it
 * passes the last row; the null ends a generated sequence.
 */
package photopicker;

import android.database.Cursor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CursorNextSupplier extends Lambda implements Function0 {
    public final Cursor cursor;

    @Override
    public Object invoke() {
        return this.cursor.moveToNext() ? this.cursor : null;
    }

    public CursorNextSupplier(Cursor cursor) {
        super(0);
        this.cursor = cursor;
    }
}
