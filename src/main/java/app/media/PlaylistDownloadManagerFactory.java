/*
 * A Provider that builds a new PlaylistDownloadManager on each get(), drawing the loader, the
 * download manager and the Utils from their own providers in that order. The manager's constructor
 * registers it on the bus, so every get() yields another subscribed instance with its own empty
 * lists.
 */
package app.media;

import app.data.PlaylistMediaLoader;

import javax.inject.Provider;

import utils.Utils;

public final class PlaylistDownloadManagerFactory implements Provider {
    public final Provider<PlaylistMediaLoader> apiProvider;

    public final Provider<DownloadManager> playlistRepoProvider;

    public final Provider<Utils> utilsProvider;

    public PlaylistDownloadManagerFactory(Provider<PlaylistMediaLoader> apiProvider,
                                          Provider<DownloadManager> playlistRepoProvider, Provider<Utils> utilsProvider) {

        this.apiProvider =apiProvider;
        this.playlistRepoProvider =playlistRepoProvider;
        this.utilsProvider =utilsProvider;
    }

    @Override
    public Object get() {
        // Each dependency is fetched fresh from its provider on every call and is not cached in
        // the factory.
        PlaylistMediaLoader api = apiProvider.get( );
        DownloadManager playlistRepo = playlistRepoProvider.get( );
        Utils utils = utilsProvider.get( );
        return new PlaylistDownloadManager(
                api,playlistRepo ,utils
        );
    }
}
