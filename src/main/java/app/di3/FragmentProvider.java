package app.di3;

import androidx.fragment.app.Fragment;
import h0.i.g.l1;
import javax.inject.Provider;

/**
 * Exposes the fragment held by SongHolderProvider and returns the same instance on each call.
 */
public final class FragmentProvider implements Provider {
    public final SongHolderProvider holder;

    public FragmentProvider(SongHolderProvider holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        Fragment fragment = this.holder.fragment;
        l1.s(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
