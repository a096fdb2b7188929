/*
 * Blurred dialog that pairs the SearchFragment2 presenter with the ChangedVersionDialog config and
 * reports itself as not cancelable; with no dismiss listener of its own, the base class ends the
 * blur and calls super.onDismiss, and clicks go to the config.
 */
package app.screen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseDialog;
import app.fragment.ChangedVersionDialog;
import app.ui.BaseSectionLegacy;
import app.ui.SearchFragment2;

public class BlurredDialogFragment extends BaseBlurDialogFragment {

    public static BlurredDialogFragment newInstance() {
        Bundle args = new Bundle();
        BlurredDialogFragment fragment = new BlurredDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseSectionLegacy createPresenter() {
        return new SearchFragment2();
    }

    @Override
    public BaseDialog createConfig() {
        return new ChangedVersionDialog();
    }

    @Override
    public boolean isBlurred() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public DialogInterface.OnDismissListener getOnDismissListener() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // config is created in onAttach, so clicks are handled by the ChangedVersionDialog
        // instance.
        config.onClick(view);
    }
}
