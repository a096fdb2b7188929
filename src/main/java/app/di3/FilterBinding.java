package app.di3;

import app.screen.BaseBottomSheetFragment;
import app.ui.binding.FilterSheetBinding;

/**
 * The filter sheet module under the name the sheet presenter builds it by; holds the same pair as FilterHolder.
 */
public class FilterBinding extends FilterHolder {
    public FilterBinding(BaseBottomSheetFragment host, FilterSheetBinding binding) {
        super(host, binding);
    }
}
