/*
 * Assembles a HomeViewModelFactory from three injected providers, reading each once per get call
 * and returning a new factory every time. The return type is the raw Object, so callers cast it.
 */
package app.viewmodel.factory;

import javax.inject.Provider;

import utils.Utils;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

public final class HomeViewModelFactoryProvider implements Provider {
  public final Provider<FollowingArtistLocalSource> playlistRepositoryProvider;

  public final Provider<UserRepository> libraryRepositoryProvider;

  public final Provider<Utils> utilsProvider;

  public HomeViewModelFactoryProvider(Provider<FollowingArtistLocalSource> playlistRepositoryProvider,
      Provider<UserRepository> libraryRepositoryProvider, Provider<Utils> utilsProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public Object get() {
    // The factory takes no constructor arguments; its fields are written here one by one, so only
    // the object returned by get is fully populated.
    HomeViewModelFactory homeViewModelFactory = new HomeViewModelFactory();
    homeViewModelFactory.playlistRepository = playlistRepositoryProvider.get();
    homeViewModelFactory.libraryRepository = libraryRepositoryProvider.get();
    homeViewModelFactory.utils = utilsProvider.get();
    return homeViewModelFactory;
  }
}
