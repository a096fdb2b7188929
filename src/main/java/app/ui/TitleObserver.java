/*
 * Copies each emitted title, null included, into the tabbed screen's toolbar helper. The update is
 * skipped while the screen has no such helper.
 */
package app.ui;

import app.widgets.ToolbarHelper;
import androidx.lifecycle.Observer;

public class TitleObserver implements Observer {
    public final TabbedScreenFragment owner;

    public TitleObserver(TabbedScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        String title = (String) o;
        ToolbarHelper loadingOverlay = owner.params.loadingOverlay;
        if (loadingOverlay != null)
            loadingOverlay.setTitle(title);
    }
}
