/*
 * Base for click handlers: holds the activity it was built with, plus the data binding and root
 * view that BaseMainActivity assigns after inflating the layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ClickHandler {

    public AppCompatActivity activity;
    public ViewDataBinding binding;
    public abstract void onClick(View view);
    public View view;

    public ClickHandler(AppCompatActivity activity) {

        this.activity = activity;
    }
}
