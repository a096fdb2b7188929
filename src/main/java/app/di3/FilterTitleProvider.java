/*
 * Returns the FilterSheetTitle string from the fragment's arguments, or null when the key is
 * missing, because null is the given default.
 */
package app.di3;

import javax.inject.Provider;

public final class FilterTitleProvider implements Provider {
    public final FilterHolder holder;

    public FilterTitleProvider(FilterHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.fragment.getArguments().getString("FilterSheetTitle", null);
    }
}
