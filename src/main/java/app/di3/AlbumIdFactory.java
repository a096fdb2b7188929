/*
 * Reads the album id stored in the fragment arguments of an AlbumBinding.
 */
package app.di3;

import javax.inject.Provider;

public final class AlbumIdFactory implements Provider<Long> {
    public final AlbumBinding binding;

    public AlbumIdFactory(AlbumBinding albumBinding) {
        this.binding = albumBinding;
    }

    @Override
    public Long get() {
        // Bundle.getLong without a default gives 0, so a missing key becomes Long 0.
        return Long.valueOf(this.binding.source.getArguments().getLong("KEY_ALBUM_ID"));
    }
}
