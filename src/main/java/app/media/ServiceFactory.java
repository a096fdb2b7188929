/*
 * Provider that builds a new AppComponent on each get call. It uses a UserRepository and a
 * Retrofit taken from the two injected providers at that moment and keeps no instance of its own.
 */
package app.media;

import app.data.UserRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFactory implements Provider<AppComponent> {

    public final Provider<UserRepository> songRepositoryProvider;
    public final Provider<Retrofit> settingsProvider;

    public ServiceFactory(Provider<UserRepository> songRepositoryProvider, Provider<Retrofit> settingsProvider) {
        this.songRepositoryProvider = songRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AppComponent get() {
        UserRepository songRepository = songRepositoryProvider.get();
        Retrofit settings = settingsProvider.get();
        return new AppComponent(songRepository, settings);
    }

}
