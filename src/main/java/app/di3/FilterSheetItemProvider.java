package app.di3;

import h0.i.g.l1;
import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;

/**
 * Exposes the bottom sheet fragment held by FilterHolder and returns the same instance on each
 * call.
 */
public final class FilterSheetItemProvider implements Provider {
    public final FilterHolder holder;

    public FilterSheetItemProvider(FilterHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        BaseBottomSheetFragment fragment = this.holder.fragment;
        l1.s(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
