package app.ui;

import app.widgets.ToolbarHelper;
import g0.p.r_2;

public class TitleObserver implements r_2 {
    public final TabbedScreenFragment owner;

    public TitleObserver(TabbedScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object o) {
        String title = (String) o;
        ToolbarHelper loadingOverlay = owner.params.loadingOverlay;
        // Skipped while params has no loadingOverlay; a null title is still passed on.
        if (loadingOverlay != null)
            loadingOverlay.setTitle(title);
    }
}
