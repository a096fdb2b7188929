/*
 * Assembles a LibraryViewModelFactory from four injected providers. Each get call creates a new
 * factory and reads every provider exactly once, so repeated calls share collaborator instances
 * only if the providers themselves return the same ones. get returns the raw Object type, so
 * callers cast.
 */
package app.viewmodel.factory;

import app.media.AppComponent;

import utils.Utils;

import javax.inject.Provider;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

public final class LibraryViewModelFactoryProvider implements Provider {
  public final Provider<AppComponent> dataSourceProvider;

  public final Provider<Utils> utilsProvider;

  public final Provider<UserRepository> libraryRepositoryProvider;

  public final Provider<FollowingArtistLocalSource> playlistRepositoryProvider;

  public LibraryViewModelFactoryProvider(Provider<AppComponent> dataSourceProvider,
      Provider<Utils> utilsProvider, Provider<UserRepository> libraryRepositoryProvider,
      Provider<FollowingArtistLocalSource> playlistRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.utilsProvider = utilsProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public Object get() {
    // Fields are written after construction, in the same order as the constructor parameters.
    LibraryViewModelFactory libraryViewModelFactory = new LibraryViewModelFactory();
    libraryViewModelFactory.dataSource = dataSourceProvider.get();
    libraryViewModelFactory.utils = utilsProvider.get();
    libraryViewModelFactory.libraryRepository = libraryRepositoryProvider.get();
    libraryViewModelFactory.playlistRepository = playlistRepositoryProvider.get();
    return libraryViewModelFactory;
  }
}
