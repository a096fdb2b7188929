package app.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import app.fragment.BaseDialog;
import app.ui.BaseSectionLegacy;

import music.radio.ava.App;

public abstract class BaseBlurDialogFragment extends androidx.fragment.app.DialogFragment {
    public BaseSectionLegacy presenter;
    public BaseDialog config;
    public View contentView;
    public ViewDataBinding binding;
    public v0.a.a.c.e.b blurrer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on App's current activity, not on the context passed to Q. config
        // must already exist from Q.
        androidx.appcompat.app.AppCompatActivity activity = App.instance.getCurrentActivity();
        final Dialog dialog = new Dialog(activity);

        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(n()), config.getLayoutId(), null, false);
        contentView = binding.f_3;

        // The title feature must be requested before setContentView, because Android rejects it
        // afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Transparent background, full width, and height sized to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The subclass flag is stored in h0_3 and applied to m0 only when m0 already exists.
        boolean isCancelable = h0_3 = isCancelable();
        Dialog dialogFragment = this.m0;
        if (dialogFragment != null) {
            dialogFragment.setCancelable(isCancelable);
        }

        boolean isBlurred = isBlurred();
        if (isBlurred) {
            //Blur background
            blurrer = new v0.a.a.c.e.b(App.instance.getCurrentActivity());
            blurrer.d_3 = dialog;
            try {
                blurrer.a_4.g(blurrer.e);
                blurrer.b();
                blurrer.a();
                // Dim is cleared only when the blur succeeds, so a failed blur keeps the default
                // dim.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (RuntimeException e) {
                Log.e("v0.a.a.c.e.b", "Error during preparing blurred background", e);
                // On failure the engine is reset under its own lock and left in the RESETTED
                // state.
                v0.a.a.c.d engine = blurrer.a_4;
                synchronized (engine) {
                    engine.f();
                    engine.d_3 = null;
                    engine.c = v0.a.a.c.d.a.RESETTED;
                }
            }
            dialog.setOnDismissListener(new v0.a.a.c.e.a(blurrer));
            // Only blurred dialogs get the blur dismiss listener and are shown here.
            dialog.show();
        }
        config.binding = binding;
        config.rootView = contentView;
        config.setup();
        presenter.bind(this, contentView, config);
        App.instance.setLocale(App.instance.getSavedLanguage());

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A custom listener replaces the default path entirely, so blur finishing and
        // super.onDismiss are both skipped.
        if (getOnDismissListener() != null) {
            getOnDismissListener().onDismiss(dialog);
        } else {
            if (blurrer != null) {
                blurrer.onBlurringFinish(null);
            }
            super.onDismiss(dialog);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = createPresenter();
        config = createConfig();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void onClick(View view);

    public abstract BaseSectionLegacy createPresenter();

    public abstract BaseDialog createConfig();

    public abstract boolean isBlurred();

    public abstract boolean isCancelable();

    public abstract DialogInterface.OnDismissListener getOnDismissListener();

}
