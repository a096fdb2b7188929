package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import g0.b.k.j_2;

/**
 * Only activity is set at construction. binding and view stay null until a caller assigns them.
 */
public abstract class ClickHandler {

    public j_2 activity;
    public ViewDataBinding binding;
    public abstract void onClick(View view);
    public View view;

    public ClickHandler(j_2 activity) {

        this.activity = activity;
    }
}
