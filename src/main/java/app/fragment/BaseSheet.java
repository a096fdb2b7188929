package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.widgets.ToolbarHelper;

/**
 * Describes a bottom sheet shown by BaseBottomSheetFragment: its layout, its optional toolbar and
 * its setup and click hooks. The sheet fragment fills binding, rootView and toolbarHelper before
 * setup runs. Every hook except the layout and the click handler does nothing by default.
 */
public abstract class BaseSheet {
    public ViewDataBinding binding;
    public View rootView;
    public ToolbarHelper toolbarHelper;

    public abstract int getLayoutId();

    public void setup() {
        onSetup();
    }

    /**
     * What a sheet does in setup, under the name the sheets override.
     */
    public void onSetup() {
    }

    /**
     * A toolbar is set up only for sheets that return true.
     */
    public boolean hasBackButton() {
        return false;
    }

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public int getTitleRes() {
        return 0;
    }

    /**
     * -1 hides the toolbar icon.
     */
    public int getIconRes() {
        return -1;
    }

    public int getNavIconRes() {
        return 0;
    }

    public int getMenuId() {
        return 0;
    }

    public int getGravity() {
        return 0;
    }

    public void bindHeader(TextView txtTitle, ImageView imgNav) {
    }

    /**
     * Reached through ScreenAdapter.onRefresh.
     */
    public void onDismissed() {
    }

    public int getPeekHeight() {
        return 0;
    }

    public int getMinHeight() {
        return 0;
    }

    public int getContentPadding() {
        return 0;
    }

    public boolean isCancelable() {
        return true;
    }

    public abstract void onClick(View view);
}
