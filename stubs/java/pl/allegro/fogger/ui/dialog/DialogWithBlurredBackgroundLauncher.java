// Stand-in for the blurred-dialog-background library, which no registry serves: only the members the
// app calls. It shows the dialog over a dimmed activity instead of a blurred copy of it.
package pl.allegro.fogger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.WindowManager;

public class DialogWithBlurredBackgroundLauncher {

    private final Activity activity;

    public DialogWithBlurredBackgroundLauncher(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void onBlurringFinish(Bitmap blurred) {
    }
}
