package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.ToggleGroupSheetBinding;

/**
 * The genre page module under the name the presenter builds it by; holds the same pair as ProfileHolder (dao = binding).
 */
public class Component extends ProfileHolder {
    public ToggleGroupSheetBinding dao;

    public Component(Fragment host, ToggleGroupSheetBinding binding) {
        super(host, binding);
        this.dao = binding;
    }
}
