/*
 * One-shot layout listener that resizes the photo picker's bottom sheet frame on the first layout
 * change. The new height is the coordinator's measured height plus the dimension whose resource id
 * is held in the fragment's typedValue. The listener removes itself first, so the layout triggered
 * by the new params does not call it again.
 */
package photopicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.internal.Intrinsics;

import music.radio.ava.R;

public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
    public final PhotoPickerFragment fragment;

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i7, int i8, int i9) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.removeOnLayoutChangeListener(this);
        FrameLayout frameLayout = (FrameLayout) this.fragment.findCachedViewById(R.id.design_bottom_sheet);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "design_bottom_sheet");
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        ViewGroup coordinatorLayout = (CoordinatorLayout) this.fragment.findCachedViewById(R.id.coordinator);
        Intrinsics.checkExpressionValueIsNotNull(coordinatorLayout, "coordinator");
        int measuredHeight = coordinatorLayout.getMeasuredHeight();
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // For example, a coordinator measured at 1600 px and a 56 px dimension give a sheet 1656
        // px tall.
        layoutParams.height = requireContext.getResources().getDimensionPixelSize(this.fragment.typedValue.resourceId) + measuredHeight;
        FrameLayout frameLayout2 = (FrameLayout) this.fragment.findCachedViewById(R.id.design_bottom_sheet);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "design_bottom_sheet");
        // Setting the params, even on the same object, requests a new layout using the new height.
        frameLayout2.setLayoutParams(layoutParams);
    }

    public BottomSheetLayoutListener(PhotoPickerFragment photoPickerFragment) {
        this.fragment = photoPickerFragment;
    }
}
