/*
 * When run, selects the second option button in the tabbed screen's toggle group. Being a
 * Runnable, it can be posted to run later on a handler or view.
 */
package app.ui;

import app.ui.binding.ToggleGroupSheetBinding;

public class ScrollToTopRunnable implements Runnable {
    public final TabbedScreenFragment holder;

    public ScrollToTopRunnable(TabbedScreenFragment holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ToggleGroupSheetBinding binding = holder.binding;
        binding.toggleGroup.selectButton(binding.optionTwoButton.getId());

    }
}
