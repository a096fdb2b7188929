/*
 * Reads KEY_IS_SHOW_IN_PAGER from the SettingsModule fragment's arguments and returns false when
 * the key is absent.
 */
package app.di3;

import javax.inject.Provider;

public final class PagerVisibilityProvider implements Provider {

    public final SettingsModule holder;

    public PagerVisibilityProvider(SettingsModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.context.getArguments().getBoolean("KEY_IS_SHOW_IN_PAGER");
    }
}
