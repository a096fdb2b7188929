package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.support.FragmentNavigator;
import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.widgets.ToolbarHelper;

import music.radio.ava.R;

public abstract class BaseScreen {

    /**
     * Subclasses cast this to their own fragment type, so a mismatched fragment throws
     * ClassCastException when used.
     */
    public BasePresenter viewModel;
    public ViewDataBinding binding;
    public View rootView;
    public ToolbarHelper loadingOverlay;

    /**
     * Runs once the binding and root view are set. A screen overrides this or onSetup.
     */
    public void setup() {
        onSetup();
    }

    public void onSetup() {
    }

    public abstract int getLayoutId();

    public abstract int getIconRes();

    public abstract int getNavIconRes();

    public int getMenuRes() {
        return -1;
    }

    public abstract String getTitle();

    public abstract int getGravity();

    public abstract void bindHeader(TextView txtTitle, ImageView imgNav);

    public abstract void onShown();

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void refreshHost() {
        // Throws ClassCastException if the container holds anything but an app.screen.BaseFragment. Throws
        // NullPointerException at handleBackPress if it holds nothing.
        Object fragment = FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
        app.screen.BaseFragment frg = (app.screen.BaseFragment) fragment;
        frg.handleBackPress();
    }

    /**
     * Same as hideLoading, under the name the pager-mode observer calls.
     */
    public void update() {
        hideLoading();
    }

    public void hideLoading() {
        // Does nothing until loadingOverlay is assigned.
        if (loadingOverlay == null)
            return;

        // GONE also removes the toolbar container from layout, unlike INVISIBLE.
        loadingOverlay.containerToolbar.setVisibility(View.GONE);
    }

    public abstract boolean hasBackButton();

    public abstract void onClick(View view);
}
