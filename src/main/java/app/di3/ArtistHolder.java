/*
 * Pairs a fragment with its PlayerControlsBinding; ArtistIdLongProvider reads only the fragment to
 * get the artist id.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.PlayerControlsBinding;

public class ArtistHolder {

    public Fragment fragment;
    public PlayerControlsBinding binding;

    public ArtistHolder(Fragment fragment, PlayerControlsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
