/*
 * Reads KEY_IS_SHOW_IN_PAGER from the PlayerModule fragment's arguments, and getBoolean yields
 * false when the key is missing.
 */
package app.di3;

import javax.inject.Provider;

public final class PagerVisibilityFlagProvider implements Provider {

    public final PlayerModule holder;

    public PagerVisibilityFlagProvider(PlayerModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.context.getArguments().getBoolean("KEY_IS_SHOW_IN_PAGER");
    }
}
