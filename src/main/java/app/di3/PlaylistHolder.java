/*
 * Pairs a fragment with its MainActivityBinding2; PlaylistViewModelFactory reads both to create
 * and attach a MainViewModel.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.MainActivityBinding2;

public class PlaylistHolder {

    public Fragment fragment;
    public MainActivityBinding2 binding;

    public PlaylistHolder(Fragment fragment, MainActivityBinding2 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
