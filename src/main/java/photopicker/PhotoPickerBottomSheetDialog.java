package photopicker;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import music.radio.ava.R;

public final class PhotoPickerBottomSheetDialog extends AppCompatDialog {
	/**
	 * @param context   the context to use for this dialog.
	 * @param themeResId a style resource describing the theme to use for the window. If 0 (the default),
	 *                   uses the value of the attribute {@code bottomSheetDialogTheme}.
	 */
	public PhotoPickerBottomSheetDialog(Context context, int themeResId, int cancelable) {
		super(context, resolveTheme(context, themeResId, cancelable));
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Bit 2 of cancelable discards themeId. A zero theme then falls back to
	 * bottomSheetDialogTheme, or else to the light bottom sheet style. E.g. cancelable 3 with
	 * themeId 5 ignores the 5.
	 */
	private static int resolveTheme(
			Context context, int themeId, int cancelable) {
		int theme = themeId;
		if ((cancelable & 2) != 0)
			theme = 0;
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(context, "context");
		if (theme != 0)
			return theme;
		TypedValue outValue = new TypedValue();
		return context.getTheme()
				.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)
				? outValue
				.resourceId
				: R.style.Theme_Design_Light_BottomSheetDialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		final Window window = getWindow();
		if (window != null) {
			window.clearFlags(0x04000000);
		    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills both directions.
		    window.setLayout(-1, -1);
		}
	}
}
