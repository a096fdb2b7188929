/*
 * Reads the artist id from the GenreModule fragment's arguments and yields 0 when the key is
 * absent.
 */
package app.di3;

import javax.inject.Provider;

public final class ArtistIdProvider2 implements Provider {

    public final GenreModule holder;

    public ArtistIdProvider2(GenreModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.context.getArguments().getLong("KEY_ARTIST_ID", 0L);
    }
}
