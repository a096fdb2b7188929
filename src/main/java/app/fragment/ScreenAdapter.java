/*
 * Adapts a BaseSheet to HeaderBinder: header binding passes the title and nav views to the sheet
 * and leaves imgMore untouched, and a refresh calls the sheet's onDismissed.
 */
package app.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import app.header.HeaderBinder;

public class ScreenAdapter implements HeaderBinder {

    public final BaseSheet screen;

    public ScreenAdapter(BaseSheet screen) {
        this.screen = screen;
    }

    @Override
    public void bindHeader(TextView txtTitle, ImageView imgNav, ImageView imgMore) {
        screen.bindHeader(txtTitle, imgNav);
    }

    @Override
    public void onRefresh() {
        screen.onDismissed();
    }
}
