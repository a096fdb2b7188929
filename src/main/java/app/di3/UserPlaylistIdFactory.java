/*
 * Reads the user playlist id from the arguments of the fragment in a SettingsBinding.
 */
package app.di3;

import javax.inject.Provider;

public final class UserPlaylistIdFactory implements Provider<Long> {
    public final SettingsBinding settings;

    public UserPlaylistIdFactory(SettingsBinding settingsBinding) {
        this.settings = settingsBinding;
    }

    @Override
    public Long get() {
        // The explicit 0L default means a missing key gives Long 0, not an exception.
        return Long.valueOf(this.settings.source.getArguments().getLong("KEY_USER_PLAYLIST_ID", 0L));
    }
}
