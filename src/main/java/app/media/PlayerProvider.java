package app.media;

import app.data.ArtistDaoHolder;
import app.data.SongMediaRepository;


import utils.Utils;
import javax.inject.Provider;

/**
 * Builds a new DownloadManager on every get() call, passing utils, repo, api and prefs in that
 * order.
 */
public final class PlayerProvider implements a {
    public final a<Utils> utilsProvider;
    public final a<AppPreferences> repoProvider;
    public final a<SongMediaRepository> apiProvider;
    public final a<ArtistDaoHolder> prefsProvider;

    @Override
    public Object get() {
        return new DownloadManager(this.utilsProvider.get(), this.repoProvider.get(), this.apiProvider.get(), this.prefsProvider.get());
    }

    public PlayerProvider(a<Utils> utilsProvider, a<AppPreferences> repoProvider, a<SongMediaRepository> apiProvider, a<ArtistDaoHolder> prefsProvider) {
        this.utilsProvider = utilsProvider;
        this.repoProvider = repoProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }
}
