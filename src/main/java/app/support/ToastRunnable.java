/*
 * Runnable that builds and shows a toast and restyles its default view with a background color,
 * the Utils font, small padding and white text. Because it is a Runnable, it can be posted to a
 * handler or run on the UI thread.
 */
package app.support;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import utils.Utils;

public class ToastRunnable implements Runnable {
    public final Utils utils;
    public final String text;
    public final int duration;
    public final int backgroundColor;

    public ToastRunnable(Utils utils, String text, int duration, int backgroundColor) {
        this.utils = utils;
        this.text = text;
        this.duration = duration;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(utils.context, text, duration);
        View toastView = toast.getView(); // This'll return the default View of the Toast.


        // backgroundColor is a color resource id, which is resolved here through the context.
        toastView.setBackgroundColor(ContextCompat.getColor(utils.context, backgroundColor));
        TextView toastMessage = (TextView) toastView.findViewById(android.R.id.message);
        toastMessage.setTypeface(utils.getFont(false));
        toastMessage.setPadding(5, 5, 5, 5);
        toastMessage.setTextColor(Color.WHITE);
        toast.show();

    }
}
