/*
 * Reads songID from the SongHolderProvider fragment's arguments, where Bundle.getLong returns 0
 * for a missing key, and returns it boxed as a Long.
 */
package app.di3;

import javax.inject.Provider;

public final class SongIdProvider implements Provider {

    public final SongHolderProvider component;

    public SongIdProvider(SongHolderProvider component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.fragment.getArguments().getLong("songID");
    }
}
