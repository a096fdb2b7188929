/*
 * Click handler for a WarningDialog button, identical in behavior to DialogAcceptListener: it
 * notifies the ConfirmListener, then optionally closes the dialog.
 */
package app.widgets;

import android.view.View;

import listeners.ConfirmListener;

public class DialogDenyListener implements View.OnClickListener {

    public final WarningDialog dialog;
    public final ConfirmListener listener;
    public final boolean dismissOnClick;

    public DialogDenyListener(WarningDialog dialog, ConfirmListener listener, boolean dismissOnClick) {

        this.dialog = dialog;
        this.listener = listener;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void onClick(View view) {

        // onAction always receives null and runs before any dismissal. The dialog is dereferenced
        // only when dismissOnClick is true.
        listener.onAction(null);
        if (dismissOnClick) {
            dialog.dialog.dismiss();
        }
    }
}
