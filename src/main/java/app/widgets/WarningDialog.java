/*
 * Wraps one dialog built from dialog_warning, showing a title, an optional description and up to
 * two buttons, each tied to a ConfirmListener. getInstance hands out a cached WarningDialog and
 * rebuilds it when the dialog's owner activity is no longer App.currentActivity. show supplies the
 * default yes/cancel labels and delegates to showWithButtons. showWithButtons resets the reused
 * views on every call before showing.
 */
package app.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import life.sabujak.roundedbutton.RoundedButton;

import listeners.ConfirmListener;

import music.radio.ava.App;
import music.radio.ava.R;

/**
 * One shared dialog, built against App.currentActivity on the first getInstance. Nothing here
 * resets instance while that activity stays current; a later activity gets a dialog of its own.
 */
public class WarningDialog {

    /** uses singleton pattern */
    public static WarningDialog instance;

    public  Dialog dialog;

    public LottieAnimationView animationView;
    public ImageView           iconView;
    public LinearLayout        topContainer;
    public TextView            titleView;
    public TextView            descView;
    public RoundedButton       acceptButton;
    public RoundedButton       denyButton;
    /** acceptButton and denyButton under the names the rate dialog code uses. */
    public RoundedButton       positiveButton;
    public RoundedButton       negativeButton;
    public ProgressBar         progressBar;
    public AdView              adView;


    public WarningDialog() {

        // App.currentActivity must be set before the first getInstance, since the dialog is built
        // on it and it is recorded as the owner activity.
        dialog = new Dialog(App.currentActivity);
        // The owner recorded here is what getInstance compares with App.currentActivity to decide
        // whether to rebuild.
        dialog.setOwnerActivity(App.currentActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        // The window's size and background are set after setContentView. The transparent
        // background lets the layout's own shape show instead of the theme's dialog background.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable: the back key and outside touches do not close it, so only a button with
        // dismissOnClick or code calling dialog.dismiss() closes it.
        dialog.setCancelable(false);

        // Each lookup yields null if dialog_warning lacks that id, and the show methods would then
        // throw on that view.
        animationView = dialog.findViewById(R.id.lottie_anim_dialog_warning);
        iconView      = dialog.findViewById(R.id.img_icon_dialog_warning);
        topContainer  = dialog.findViewById(R.id.container_top_warning_dialog);
        titleView     = dialog.findViewById(R.id.txt_title_dialog_warning);
        descView      = dialog.findViewById(R.id.txt_desc_dialog_warning);
        acceptButton  = dialog.findViewById(R.id.btn_accept_dialog_warning);
        denyButton    = dialog.findViewById(R.id.btn_deny_dialog_warning);
        positiveButton = acceptButton;
        negativeButton = denyButton;
        progressBar   = dialog.findViewById(R.id.prg_dialog_warning);
        adView        = dialog.findViewById(R.id.adMediumView);
    }

    public void show(String title, String desc, ConfirmListener acceptListener, ConfirmListener denyListener, boolean dismissOnClick) {

        // The labels are resolved through App.instance, so this needs App.onCreate to have
        // finished, since it sets instance last.
        String text1 = App.instance.getStringOrEmpty(R.string.yes);
        String text2 = App.instance.getStringOrEmpty(R.string.cancel);
        showWithButtons(title, desc, text1, text2, acceptListener, denyListener, dismissOnClick);
    }

    public void showWithButtons(String title, String desc, String acceptTxt, String denyTxt, final ConfirmListener acceptListener, final ConfirmListener denyListener, final boolean dismissOnClick) {

        titleView.setText(title);
        // The icon is shown and the animation is hidden and stopped on every call. This clears any
        // state another user of the shared views left behind.
        iconView.setVisibility(View.VISIBLE);
        acceptButton.setText(acceptTxt);
        denyButton.setText(denyTxt);

        animationView.setVisibility(View.GONE);
        animationView.cancelAnimation();

        // A null desc hides the description. An empty string keeps it visible with no text.
        if (desc != null) {
            descView.setText(desc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }

        // A new listener replaces the previous one on each call, capturing this call's
        // dismissOnClick. For example, one show with true followed by one with false leaves the
        // dialog open on click afterwards.
        if (acceptListener != null) {
            acceptButton.setVisibility(View.VISIBLE);
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dismiss, while the dialog is still on screen.
                    acceptListener.onAction(null);
                    if (dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            // When both listeners are null, both buttons are hidden; because the dialog is not
            // cancelable, only code can then close it.
            acceptButton.setVisibility(View.GONE);
        }

        if (denyListener != null) {
            denyButton.setVisibility(View.VISIBLE);
            denyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    denyListener.onAction(null);
                    if (dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            denyButton.setVisibility(View.GONE);
        }

        // Any exception from show(), such as a BadTokenException when the activity window is gone,
        // is swallowed, and the dialog simply does not appear.
        try {
            dialog.show();
        } catch (Exception ex) {

        }
    }

    public static WarningDialog getInstance() {

        // A dialog built for an activity that has since been replaced is built again.
        if (instance != null && instance.dialog.getOwnerActivity() != App.currentActivity)
            instance = null;
        // Built lazily on the first call and after a reset, always against the current
        // App.currentActivity.
        if (instance == null)
            instance = new WarningDialog();

        return instance;
    }
}
