/*
 * Toast subclass whose view is inflated from custom_toast_container and styled by a numeric tag.
 * makeCustomToast is the way to build a usable one: it records the inflated layout in toastView,
 * and both setText overloads depend on that field. A CustomToast built only with the constructor
 * has no toastView, so setText throws on it.
 */
package app.widgets;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import music.radio.ava.R;

/**
 * Toast with a custom layout; view tag 1 is success, 2 warning, 3 error, anything else info.
 */
public class CustomToast extends Toast {

    public Context context;
    public View toastView;

    public static int toastCount = 0;

    public static CustomToast makeCustomToast(Context context, String message, int duration, int viewTag) {

        // Built with the plain constructor; the custom view and the toastView field are attached
        // further down.
        CustomToast toast = new CustomToast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_toast_container, null);

        ImageView imageView = layout.findViewById(R.id.icon);
        TextView textView = layout.findViewById(R.id.text);
        int layoutId;

        // Only the values 1, 2 and 3 select a style. For example, viewTag 0 or 7 both fall through
        // to the info background and icon.
        if (viewTag == 1) {
            layoutId = R.drawable.custom_toast_success_background;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.done_check_white));
        } else if (viewTag == 2) {
            layoutId = R.drawable.custom_toast_warn_background;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.warning_white));
        } else if (viewTag == 3) {
            layoutId = R.drawable.custom_toast_error_background;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_white));
        } else {
            layoutId = R.drawable.custom_toast_info_background;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.info_white));
        }

        // layoutId holds a drawable id, which becomes the background of the whole inflated layout.
        layout.setBackground(context.getDrawable(layoutId));
        textView.setText(message);

        // The duration is passed through unchanged, so it takes the usual Toast.LENGTH_SHORT or
        // LENGTH_LONG values.
        toast.setDuration(duration);
        toast.setView(layout);
        // Kept separately because setText looks up R.id.text inside it; without this field both
        // setText overloads throw.
        toast.toastView = layout;

        return toast;
    }

    public CustomToast(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setText(int resId) {

        // Resolves the id with the toast's own context, then goes through setText(CharSequence),
        // so it has the same toastView requirement.
        setText(context.getString(resId));
    }

    @Override
    public void setText(CharSequence s) {

        if (toastView == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        // This is the same text view makeCustomToast filled, so a later call replaces the message
        // in place on an existing toast.
        TextView tv = (TextView) toastView.findViewById(R.id.text);
        if (tv == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        tv.setText(s);
    }
}
