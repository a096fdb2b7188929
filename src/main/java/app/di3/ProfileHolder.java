/*
 * Pairs a fragment with its ToggleGroupSheetBinding in two public, mutable fields that the
 * constructor fills as given.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.ToggleGroupSheetBinding;

public class ProfileHolder {

    public Fragment fragment;
    public ToggleGroupSheetBinding binding;

    public ProfileHolder(Fragment fragment, ToggleGroupSheetBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
