/*
 * Holds the views and hooks of a section bound to a dialog; subclasses implement bind, and onStop
 * does nothing unless overridden.
 */
package app.ui;

import android.view.View;

import app.fragment.BaseDialog;
import app.screen.BaseBlurDialogFragment;

/**
 * Base class for screens bound to a dialog.
 */
public abstract class BaseSectionLegacy {
    public View rootView;

    public BaseDialog router;
    public BaseBlurDialogFragment activity;


    public abstract void bind(BaseBlurDialogFragment dialog, View view, BaseDialog baseDialog);


    public void onStop() {

    }
}
