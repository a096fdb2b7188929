/*
 * Pairs a bottom-sheet fragment with its FilterSheetBinding, shared by the filter sheet's
 * providers and by FilterViewModelFactory.
 */
package app.di3;

import app.ui.binding.FilterSheetBinding;
import app.screen.BaseBottomSheetFragment;

public class FilterHolder {

    public BaseBottomSheetFragment fragment;
    public FilterSheetBinding binding;

    public FilterHolder(BaseBottomSheetFragment fragment, FilterSheetBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
