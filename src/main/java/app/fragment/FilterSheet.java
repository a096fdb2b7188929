/*
 * BaseSheet subclass that supplies only its layout, R.layout.filter_sheet. Every other hook is
 * empty or returns a constant: a null subtitle, zero heights and padding, and not cancelable.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class FilterSheet extends BaseSheet {

    @Override
    public int getLayoutId() { return R.layout.filter_sheet; }

    @Override
    public void bindHeader(TextView title, ImageView icon) {
    }

    @Override
    public void onSetup() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public int getPeekHeight() {
        return 0;
    }

    @Override
    public int getMinHeight() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getContentPadding() {
        return 0;
    }

    /**
     * The click handler has no body, so clicks routed to this sheet do nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
