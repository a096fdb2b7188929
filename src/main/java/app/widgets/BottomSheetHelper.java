/*
 * Inflates a data-bound layout and shows it in a BottomSheetDialog styled BaseBottomSheetDialog.
 * Call inflateLayout (or setLayout) first, then showBottomSheet (or show), because the binding
 * field set by the first call is what the second places in the dialog.
 */
package app.widgets;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

import app.screen.BaseFragment;

public class BottomSheetHelper {

    public Context context;
    public ViewDataBinding binding;

    public BottomSheetHelper(Context context) {

        this.context = context;
    }

    public BottomSheetHelper inflateLayout(int layoutId) {

        // The layout is inflated with no parent and without attaching, because the dialog becomes
        // its parent in showBottomSheet.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);

        return this;
    }

    public void showBottomSheet(BaseFragment fragment, BottomSheetCallback callback) {

        // When the fragment has no activity, nothing is shown and the callback never runs.
        if (fragment.activity == null) {
            return;
        }

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(fragment.activity, R.style.BaseBottomSheetDialog);

        mBottomSheetDialog.setContentView(binding.getRoot());
        mBottomSheetDialog.show();
        // The callback runs after show(), so it gets a dialog already on screen plus the same
        // binding, ready for filling in views.
        callback.onReady(mBottomSheetDialog, binding);
    }

    public interface BottomSheetCallback {

        void onReady(BottomSheetDialog dialog, ViewDataBinding binding);
    }

    // Other names the callers use for inflateLayout and showBottomSheet.

    public BottomSheetHelper setLayout(int layoutId) {
        return inflateLayout(layoutId);
    }

    public void show(BaseFragment fragment, BottomSheetCallback callback) {
        showBottomSheet(fragment, callback);
    }
}
