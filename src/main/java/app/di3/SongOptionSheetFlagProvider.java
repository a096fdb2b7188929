/*
 * Reads the SongOptionSheet flag from the SongModule bottom sheet's arguments and defaults to
 * false when the key is missing.
 */
package app.di3;

import javax.inject.Provider;

public final class SongOptionSheetFlagProvider implements Provider {

    public final SongModule holder;

    public SongOptionSheetFlagProvider(SongModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.source.getArguments().getBoolean("SongOptionSheet", false);
    }
}
