/*
 * Concrete click handler whose onClick does nothing, letting the base fields be filled without
 * supplying click behavior.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class DefaultClickHandler extends ClickHandler {

    public DefaultClickHandler(AppCompatActivity activity) {

        super(activity);
    }

    @Override
    public void onClick(View view) {

    }
}
