/*
 * Returns the fragment from a SongHolderProvider as an injectable value.
 * Preconditions.checkNotNull throws a NullPointerException with the quoted message when that
 * fragment is null, so callers never receive a null.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FragmentProvider implements Provider {
    public final SongHolderProvider holder;

    public FragmentProvider(SongHolderProvider holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        Fragment fragment = this.holder.fragment;
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
