/*
 * Pairs a Fragment with its ScrollContentBinding so HistoryRepoFactory can reach both the owner
 * and the layout binding.
 */
package app.di3;

import app.ui.binding.ScrollContentBinding;
import androidx.fragment.app.Fragment;

public class ArtistBinding {
    public Fragment source;
    public ScrollContentBinding target;

    public ArtistBinding(Fragment fragmentActivity, ScrollContentBinding scrollContentBinding) {
        this.source = fragmentActivity;
        this.target = scrollContentBinding;
    }
}
