/*
 * Reads KEY_IS_SHOW_IN_PAGER from the arguments of the WidgetBinding's source and boxes it;
 * Bundle.getBoolean yields false when the key is absent.
 */
package app.di3;

import javax.inject.Provider;

public final class PagerFlagProvider implements Provider {
    public final WidgetBinding holder;

    public PagerFlagProvider(WidgetBinding holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Boolean.valueOf(holder.source.getArguments().getBoolean("KEY_IS_SHOW_IN_PAGER"));
    }
}
