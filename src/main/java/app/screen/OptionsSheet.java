/*
 * Blurred dialog with no arguments. It supplies a NameBinder presenter and a VideoQualityDialog
 * config, reports itself as blurred and cancelable, and gives no dismiss listener.
 */
package app.screen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseDialog;
import app.fragment.VideoQualityDialog;
import app.ui.BaseSectionLegacy;
import app.ui.NameBinder;

public class OptionsSheet extends BaseBlurDialogFragment {
    public static OptionsSheet newInstance() {
        Bundle args = new Bundle();
        OptionsSheet fragment = new OptionsSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseSectionLegacy createPresenter() {
        return new NameBinder();
    }

    @Override
    public BaseDialog createConfig() {
        return new VideoQualityDialog();
    }

    @Override
    public boolean isBlurred() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        // Returns true regardless of state, so a setCancelable call does not change what this
        // getter reports.
        return true;
    }

    @Override
    public DialogInterface.OnDismissListener getOnDismissListener() {
        // No dismiss listener is provided.
        return null;
    }

    /**
     * Delegates clicks to the config.
     */
    @Override
    public void onClick(View v) {
        config.onClick(v);
    }
}
