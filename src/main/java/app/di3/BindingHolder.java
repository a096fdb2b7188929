/*
 * Pairs a fragment with its TwoListsBinding; ArtistViewModelFactory reads both fields to build and
 * bind its view model.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.TwoListsBinding;

public class BindingHolder {

    public Fragment fragment;
    public TwoListsBinding binding;

    public BindingHolder(Fragment fragment, TwoListsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
