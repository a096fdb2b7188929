/*
 * Returns the KEY_ARTIST_ID long from the AlbumHolder fragment's arguments, boxed as Long, with 0
 * when the key is absent.
 */
package app.di3;

import javax.inject.Provider;

public final class ArtistIdProvider implements Provider {
    public final AlbumHolder holder;

    public ArtistIdProvider(AlbumHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Long.valueOf(this.holder.fragment.getArguments().getLong("KEY_ARTIST_ID", 0L));
    }
}
