/*
 * Reads the artist id from the ArtistBrowseModule fragment's arguments and returns it boxed as a
 * Long, or 0 when it is missing.
 */
package app.di3;

import javax.inject.Provider;

public final class ArtistIdValueProvider implements Provider {

    public final ArtistBrowseModule holder;

    public ArtistIdValueProvider(ArtistBrowseModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.context.getArguments().getLong("KEY_ARTIST_ID", 0L);
    }
}
