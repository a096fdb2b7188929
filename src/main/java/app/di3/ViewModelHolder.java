package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.VideoPlayerBinding;

/**
 * Pairs a fragment with its VideoPlayerBinding for the providers that read both.
 */
public class ViewModelHolder {

    public Fragment fragment;
    public VideoPlayerBinding viewModelState;
    /** The same binding as viewModelState, under the name the presenters read. */
    public VideoPlayerBinding binding;

    public ViewModelHolder(Fragment fragment, VideoPlayerBinding viewModelState) {
        this.fragment = fragment;
        this.viewModelState = viewModelState;
        this.binding = viewModelState;
    }
}
