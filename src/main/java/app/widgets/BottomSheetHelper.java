package app.widgets;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

import app.screen.BaseFragment;

/**
 * Inflate a layout into a binding, then show that binding in a bottom sheet dialog.
 */
public class BottomSheetHelper {

    public Context context;
    public ViewDataBinding binding;

    public BottomSheetHelper(Context context) {

        this.context = context;
    }

    /**
     * Must be called before showBottomSheet, which reads binding.
     */
    public BottomSheetHelper inflateLayout(int layoutId) {

        binding = g0.l.f.c(LayoutInflater.from(context), layoutId, null, false);

        return this;
    }

    public void showBottomSheet(BaseFragment fragment, BottomSheetCallback callback) {

        // With no activity nothing is shown and the callback is never called.
        if (fragment.activity == null) {
            return;
        }

        h0.i.b.e.r.d mBottomSheetDialog = new h0.i.b.e.r.d(fragment.activity, R.style.BaseBottomSheetDialog);

        mBottomSheetDialog.setContentView(binding.f_3);
        mBottomSheetDialog.show();
        // Runs after show(), so the dialog is already visible while the callback sets up its
        // views.
        callback.onReady(mBottomSheetDialog, binding);
    }

    public interface BottomSheetCallback {

        void onReady(h0.i.b.e.r.d dialog, ViewDataBinding binding);
    }
}
