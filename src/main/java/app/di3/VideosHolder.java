/*
 * Pairs a fragment with its SingleListBinding3; NewVideosListProvider only checks the holder
 * itself for null.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.SingleListBinding3;

public class VideosHolder {

    public Fragment fragment;
    public SingleListBinding3 binding;

    public VideosHolder(Fragment fragment, SingleListBinding3 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
