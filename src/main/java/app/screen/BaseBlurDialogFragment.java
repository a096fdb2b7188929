/*
 * Base for dialog fragments whose presenter and layout config come from subclass factories.
 * onAttach creates a BaseSectionLegacy presenter and a BaseDialog config. onCreateDialog inflates
 * the config's layout into a title-less, transparent, full-width dialog, hands binding and root
 * view to the config, runs config.setup and binds the presenter to this fragment. A subclass that
 * asks for blur has its dialog shown through the blur launcher, and onDismiss later ends that blur
 * unless the subclass supplies its own dismiss listener.
 */
package app.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import pl.allegro.fogger.ui.dialog.DialogWithBlurredBackgroundLauncher;

import app.fragment.BaseDialog;
import app.ui.BaseSectionLegacy;

import music.radio.ava.App;

public abstract class BaseBlurDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Created in onAttach; onCreateDialog and onPause dereference it, so both depend on attach
     * having run first.
     */
    public BaseSectionLegacy presenter;
    public BaseDialog config;
    public View contentView;
    public ViewDataBinding binding;
    public DialogWithBlurredBackgroundLauncher blurrer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on the app-wide current activity, while the layout is inflated with
        // this fragment's getContext().
        androidx.appcompat.app.AppCompatActivity activity = App.currentActivity;
        final Dialog dialog = new Dialog(activity);

        // The layout is inflated with no parent and attachToRoot false; setContentView below gives
        // it the dialog as parent.
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), config.getLayoutId(), null, false);
        contentView = binding.getRoot();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // A transparent window background, MATCH_PARENT width and WRAP_CONTENT height let the
        // layout's own shape span the screen width.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The subclass flag is stored as the fragment's cancelable flag and applied to its dialog
        // only when that dialog already exists.
        setCancelable(isCancelable());

        boolean isBlurred = isBlurred();
        if (isBlurred) {
            //Blur background
            blurrer = new DialogWithBlurredBackgroundLauncher(App.currentActivity);
            // showDialog blurs the activity behind the dialog, clears the default dim, attaches
            // the blur dismiss listener and shows the dialog. A failed blur resets the background
            // and keeps the default dim. Only blurred dialogs are shown here.
            blurrer.showDialog(dialog);
        }
        // The config gets the binding and root view before setup runs, and presenter.bind comes
        // after setup, so the presenter meets a configured config.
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
        // The presenter is stopped on every pause, not just on dismiss.
        presenter.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A supplied listener takes over the whole dismiss: in that case neither onBlurringFinish
        // nor super.onDismiss runs here.
        if (getOnDismissListener() != null) {
            getOnDismissListener().onDismiss(dialog);
        } else {
            if (blurrer != null) {
                // blurrer is only set for blurred dialogs, so an unblurred dialog skips this and
                // goes straight to super.onDismiss.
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

    /**
     * This redeclares DialogFragment.isCancelable as abstract, so any call to isCancelable returns
     * the subclass's fixed value.
     */
    public abstract boolean isCancelable();

    public abstract DialogInterface.OnDismissListener getOnDismissListener();

}
