/*
 * Pairs a Fragment with its BrowserFragmentBinding so ArtistRepoFactory can scope and bind its
 * view model.
 */
package app.di3;

import app.ui.binding.BrowserFragmentBinding;
import androidx.fragment.app.Fragment;

public class SongBinding {
    public Fragment source;
    public BrowserFragmentBinding target;

    public SongBinding(Fragment fragmentActivity, BrowserFragmentBinding securedFragmentBinding) {
        this.source = fragmentActivity;
        this.target = securedFragmentBinding;
    }
}
