/*
 * Static fields holding one picker callback and one tag for the whole process.
 */
package photopicker;

import picker.PickerCallback;

public final class PickerState {
    public static PickerCallback callback;
    public static String tag;
}
