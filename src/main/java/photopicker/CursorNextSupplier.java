package photopicker;

import android.database.Cursor;

/**
 * Each call moves the cursor one row and returns it, or null after the last row.
 */
public final class CursorNextSupplier extends p0.p.c.j_2 implements p0.p.b.a<Cursor> {
    public final Cursor cursor;

    @Override
    public Object a() {
        return this.cursor.moveToNext() ? this.cursor : null;
    }

    public CursorNextSupplier(Cursor cursor) {
        super(0);
        this.cursor = cursor;
    }
}
