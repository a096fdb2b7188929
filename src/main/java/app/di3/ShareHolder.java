/*
 * Pairs a fragment with its DualListBinding3 in two public fields filled straight from the
 * constructor.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.DualListBinding3;

public class ShareHolder {

    public Fragment fragment;
    public DualListBinding3 binding;

    public ShareHolder(Fragment fragment, DualListBinding3 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
