/*
 * Dialog base holding a data binding and root view; each subclass gives the layout id, a setup
 * step and a click handler.
 */
package app.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialog {

    public ViewDataBinding binding;
    public View rootView;

    public abstract void setup();
    public abstract int getLayoutId();

    public abstract void onClick(View view);
}
