/*
 * Pairs a Fragment with its HomeFragmentBinding2, read by SongRepoFactory and HotSongsHomeFactory.
 */
package app.di3;

import app.ui.binding.HomeFragmentBinding2;
import androidx.fragment.app.Fragment;

public class HotSongsBinding {
    public Fragment source;
    public HomeFragmentBinding2 target;

    public HotSongsBinding(Fragment fragmentActivity, HomeFragmentBinding2 homeFragmentBinding2) {
        this.source = fragmentActivity;
        this.target = homeFragmentBinding2;
    }
}
