/*
 * Returns the bottom-sheet fragment held by a FilterHolder so it can be injected directly. If that
 * field is null, Preconditions.checkNotNull throws a NullPointerException carrying the quoted
 * message instead of returning.
 */
package app.di3;

import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;
import dagger.internal.Preconditions;

public final class FilterSheetItemProvider implements Provider {
    public final FilterHolder holder;

    public FilterSheetItemProvider(FilterHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        BaseBottomSheetFragment fragment = this.holder.fragment;
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
