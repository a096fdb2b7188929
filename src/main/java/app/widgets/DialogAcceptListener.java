/*
 * Click handler for a WarningDialog button that reports the click to a ConfirmListener and may
 * then close the dialog.
 */
package app.widgets;

import android.view.View;

import listeners.ConfirmListener;

public class DialogAcceptListener implements View.OnClickListener {

    public final WarningDialog dialog;
    public final ConfirmListener listener;
    public final boolean dismissOnClick;

    public DialogAcceptListener(WarningDialog dialog, ConfirmListener listener, boolean dismissOnClick) {

        this.dialog = dialog;
        this.listener = listener;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void onClick(View view) {

        // The listener always runs first and receives null. The wrapped dialog is touched only
        // when dismissOnClick is true, so it may be null otherwise.
        listener.onAction(null);
        if (dismissOnClick) {
            dialog.dialog.dismiss();
        }
    }
}
