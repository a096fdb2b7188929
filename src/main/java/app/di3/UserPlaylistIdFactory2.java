/*
 * Reads the user playlist id from the arguments of the fragment in a PlaylistBinding2.
 */
package app.di3;

import javax.inject.Provider;

public final class UserPlaylistIdFactory2 implements Provider<Long> {
    public final PlaylistBinding2 binding;

    public UserPlaylistIdFactory2(PlaylistBinding2 artistListBinding) {
        this.binding = artistListBinding;
    }

    @Override
    public Long get() {
        // When KEY_USER_PLAYLIST_ID is absent, the 0L default makes this return Long 0.
        return Long.valueOf(this.binding.source.getArguments().getLong("KEY_USER_PLAYLIST_ID", 0L));
    }
}
