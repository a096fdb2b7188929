package photopicker;

import android.view.View;

import h0.i.g.l1;

import j.a.g0_2;

/**
 * Clear-selection button handler for the photo picker.
 */
public final class ClearSelectionClickListener implements View.OnClickListener {
    public final PhotoPickerFragment fragment;
    public final View view;

    @Override
    public final void onClick(View view) {
        // Without a view model the click reports the name vm and throws, so nothing is launched.
        PickerViewModel pickerViewModel = this.fragment.viewModel;
        if (pickerViewModel == null) {
            p0.p.c.i.l("vm");
            throw null;
        }
        // Launch the coroutine that clears the selection
        l1.j0(g0_2.e, null, null, new ClearSelectedCoroutine(pickerViewModel, null), 3, null);
    }

    public ClearSelectionClickListener(PhotoPickerFragment photoPickerFragment, View view) {
        this.fragment = photoPickerFragment;
        this.view = view;
    }
}
