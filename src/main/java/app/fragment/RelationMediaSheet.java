/*
 * BaseSheet subclass that supplies only R.layout.relation_media_sheet. Every other hook is empty
 * or a constant: a null subtitle, zero peek height, minimum height and padding, and not
 * cancelable.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import music.radio.ava.R;

public class RelationMediaSheet extends BaseSheet {

    @Override
    public int getLayoutId() { return R.layout.relation_media_sheet; }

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
     * The click handler is empty, so clicks routed to this sheet have no effect.
     */
    @Override
    public void onClick(View v) {

    }
}
