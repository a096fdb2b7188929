/*
 * Adapts a BaseScreen to HeaderBinder: header binding goes to the screen's bindHeader and puts its
 * click listener on the more icon, and a refresh calls the screen's onShown.
 */
package app.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import app.header.HeaderBinder;

public class PageAdapter implements HeaderBinder {

    public final BaseScreen screen;

    public PageAdapter(BaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void bindHeader(TextView txtTitle, ImageView imgNav, ImageView imgMore) {
        screen.bindHeader(txtTitle, imgNav);
        // With BaseScreen's default null listener, imgMore is left with no click handler.
        imgMore.setOnClickListener(screen.getClickListener());
    }

    @Override
    public void onRefresh() {
        screen.onShown();
    }
}
