/*
 * Pairs a fragment with its ListContentBinding; GenreViewModelFactory reads both, and
 * ShowInPagerProvider reads only the fragment's arguments.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.ListContentBinding;

public class VideoHolder {

    public Fragment fragment;
    public ListContentBinding binding;

    public VideoHolder(Fragment fragment, ListContentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
