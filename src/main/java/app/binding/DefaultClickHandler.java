package app.binding;

import android.view.View;

import g0.b.k.j_2;

public class DefaultClickHandler extends ClickHandler {

    public DefaultClickHandler(j_2 activity) {

        super(activity);
    }

    /**
     * Does nothing, so clicks routed through this handler are ignored.
     */
    @Override
    public void onClick(View view) {

    }
}
