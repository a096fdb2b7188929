/*
 * Reads the long under KEY_ARTIST_ID from the held fragment's arguments and boxes it;
 * Bundle.getLong yields 0 when the key is absent.
 */
package app.di3;

import javax.inject.Provider;

public final class ArtistIdLongProvider implements Provider {
    public final ArtistHolder holder;

    public ArtistIdLongProvider(ArtistHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Long.valueOf(this.holder.fragment.getArguments().getLong("KEY_ARTIST_ID"));
    }
}
