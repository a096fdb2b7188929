package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.DualRecyclerBinding;

/**
 * Pairs a fragment with its DualRecyclerBinding for the providers built from it.
 */
public class TrackHolder {

    public Fragment fragment;
    public DualRecyclerBinding binding;

    public TrackHolder(Fragment fragment, DualRecyclerBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
