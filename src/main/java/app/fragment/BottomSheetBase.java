package app.fragment;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * BaseSheet under the name these sheets extend, with the hooks under the names they override:
 * onCreate runs in setup, bindToolbar binds the header and onReturn runs on dismissal.
 */
public abstract class BottomSheetBase extends BaseSheet {

    @Override
    public void onSetup() {
        onCreate();
    }

    public void onCreate() {
    }

    @Override
    public void bindHeader(TextView txtTitle, ImageView imgNav) {
        bindToolbar(txtTitle, imgNav);
    }

    public void bindToolbar(TextView txtTitle, ImageView imgNav) {
    }

    @Override
    public void onDismissed() {
        onReturn();
    }

    public void onReturn() {
    }
}
