/*
 * Provider whose get builds a new DownloadManager on each call. It queries each of the four
 * injected providers at that moment rather than holding their values. The raw Provider type makes
 * get return Object, so callers cast.
 */
package app.media;

import app.data.ArtistDaoHolder;
import app.data.SongMediaRepository;


import utils.Utils;
import javax.inject.Provider;

public final class PlayerProvider implements Provider {
    public final Provider<Utils> utilsProvider;
    public final Provider<AppPreferences> repoProvider;
    public final Provider<SongMediaRepository> apiProvider;
    public final Provider<ArtistDaoHolder> prefsProvider;

    @Override
    public Object get() {
        // The argument order must match the DownloadManager constructor: utils, preferences, song
        // repository, artist DAO holder.
        return new DownloadManager(this.utilsProvider.get(), this.repoProvider.get(), this.apiProvider.get(), this.prefsProvider.get());
    }

    public PlayerProvider(Provider<Utils> utilsProvider, Provider<AppPreferences> repoProvider, Provider<SongMediaRepository> apiProvider, Provider<ArtistDaoHolder> prefsProvider) {
        this.utilsProvider = utilsProvider;
        this.repoProvider = repoProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }
}
