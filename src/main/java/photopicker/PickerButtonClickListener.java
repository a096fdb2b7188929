/*
 * Click handler that finishes the photo picker through the fragment's static finishWithResult;
 * neither the stored view nor the clicked view is passed on.
 */
package photopicker;

import android.view.View;

public final class PickerButtonClickListener implements View.OnClickListener {
    public final PhotoPickerFragment fragment;
    public final View view;

    public PickerButtonClickListener(PhotoPickerFragment photoPickerFragment, View view) {
        this.fragment = photoPickerFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        PhotoPickerFragment.finishWithResult(this.fragment);
    }
}
