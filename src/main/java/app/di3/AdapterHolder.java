/*
 * Pairs a fragment with its RecyclerContentBinding so NewPodcastsListProvider and
 * NewSongsViewModelFactory can read both.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.RecyclerContentBinding;

public class AdapterHolder {

    public Fragment fragment;
    public RecyclerContentBinding adapter;

    public AdapterHolder(Fragment fragment, RecyclerContentBinding adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
