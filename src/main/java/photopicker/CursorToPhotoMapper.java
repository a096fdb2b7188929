package photopicker;

import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import photopicker.model.PhotoItem;

/**
 * Turns the current cursor row into a PhotoItem. It reads the stored cursor, not its argument.
 */
public final class CursorToPhotoMapper extends Lambda implements Function1 {
    public final PickerViewModel viewModel;
    public final Cursor cursor;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkParameterIsNotNull((Cursor) obj, "it");
        PickerViewModel pickerViewModel = this.viewModel;
        Cursor cursor = this.cursor;
        if (pickerViewModel == null) {
            throw null;
        }
        // A missing _id or _data column throws IllegalArgumentException.
        int i = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        StringBuilder uriBuilder = new StringBuilder("file://");
        uriBuilder.append(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
        Uri parse = Uri.parse(uriBuilder.toString());
        Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(uri)");
        return new PhotoItem(i, parse, false);
    }

    public CursorToPhotoMapper(PickerViewModel pickerViewModel, Cursor cursor) {
        super(1);
        this.viewModel = pickerViewModel;
        this.cursor = cursor;
    }
}
