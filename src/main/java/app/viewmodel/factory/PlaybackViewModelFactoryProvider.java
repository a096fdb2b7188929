/*
 * Assembles a PlaybackViewModelFactory from five injected providers. Each get call creates a new
 * factory and reads every provider once, so each factory gets the item id current at that call.
 * get returns the raw Object type, leaving the cast to the caller.
 */
package app.viewmodel.factory;

import app.media.AppComponent;

import javax.inject.Provider;

import utils.Utils;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

public final class PlaybackViewModelFactoryProvider implements Provider {
  public final Provider<AppComponent> dataSourceProvider;

  /**
   * Supplies the item id; unboxing its Long in get throws NullPointerException if it returns null.
   */
  public final Provider<Long> itemIdProvider;

  public final Provider<Utils> utilsProvider;

  public final Provider<UserRepository> libraryRepositoryProvider;

  public final Provider<FollowingArtistLocalSource> playlistRepositoryProvider;

  public PlaybackViewModelFactoryProvider(Provider<AppComponent> dataSourceProvider,
      Provider<Long> itemIdProvider, Provider<Utils> utilsProvider,
      Provider<UserRepository> libraryRepositoryProvider,
      Provider<FollowingArtistLocalSource> playlistRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.itemIdProvider = itemIdProvider;
    this.utilsProvider = utilsProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public Object get() {
    // A new factory per call; nothing is cached between calls.
    PlaybackViewModelFactory playbackViewModelFactory = new PlaybackViewModelFactory();
    playbackViewModelFactory.dataSource = dataSourceProvider.get();
    playbackViewModelFactory.itemId = itemIdProvider.get();
    playbackViewModelFactory.utils = utilsProvider.get();
    playbackViewModelFactory.libraryRepository = libraryRepositoryProvider.get();
    playbackViewModelFactory.playlistRepository = playlistRepositoryProvider.get();
    return playbackViewModelFactory;
  }
}
