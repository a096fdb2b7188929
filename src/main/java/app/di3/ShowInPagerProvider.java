/*
 * Reads KEY_IS_SHOW_IN_PAGER from the VideoHolder fragment's arguments, boxed as Boolean;
 * Bundle.getBoolean gives false when the key is absent.
 */
package app.di3;

import javax.inject.Provider;

public final class ShowInPagerProvider implements Provider {
    public final VideoHolder holder;

    public ShowInPagerProvider(VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Boolean.valueOf(this.holder.fragment.getArguments().getBoolean("KEY_IS_SHOW_IN_PAGER"));
    }
}
