package app.media;

import app.data.UserRepository;

import javax.inject.Provider;

import network.Settings;

/**
 * Each call to get() consults both providers and builds a new ApiService. No instance is cached
 * here.
 */
public final class ServiceFactory implements Provider<ApiService> {

    public final Provider<UserRepository> songRepositoryProvider;
    public final Provider<Settings> settingsProvider;

    public ServiceFactory(Provider<UserRepository> songRepositoryProvider, Provider<Settings> settingsProvider) {
        this.songRepositoryProvider = songRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ApiService get() {
        UserRepository songRepository = songRepositoryProvider.get();
        Settings settings = settingsProvider.get();
        return new ApiService(songRepository, settings);
    }

}
