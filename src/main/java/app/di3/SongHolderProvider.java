/*
 * Pairs a fragment with its PlayerBinding; FragmentProvider and SongScreenActionProvider read only
 * the fragment.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.PlayerBinding;

public class SongHolderProvider {

    public Fragment fragment;
    public PlayerBinding binding;

    public SongHolderProvider(Fragment fragment, PlayerBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
