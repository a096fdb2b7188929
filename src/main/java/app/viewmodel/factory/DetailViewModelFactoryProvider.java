/*
 * Assembles a DetailViewModelFactory from six injected providers. Each get call creates a new
 * factory and reads every provider once, so each factory carries its own item id and whichever
 * instances the providers hand out. get returns the raw Object type, leaving the cast to the
 * caller.
 */
package app.viewmodel.factory;

import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.AppComponent;

import javax.inject.Provider;

import utils.Utils;

import app.data.SongMediaRepository;

public final class DetailViewModelFactoryProvider implements Provider {
  public final Provider<AppComponent> dataSourceProvider;

  public final Provider<DownloadManager> playerStateProvider;

  public final Provider<SongMediaRepository> mediaRepositoryProvider;

  public final Provider<MusicPlayer> queueProvider;

  public final Provider<Utils> utilsProvider;

  /**
   * Supplies the item id; its Long is unboxed on assignment in get, so a null value fails there
   * with NullPointerException rather than later in the view model.
   */
  public final Provider<Long> itemIdProvider;

  public DetailViewModelFactoryProvider(Provider<AppComponent> dataSourceProvider,
      Provider<DownloadManager> playerStateProvider,
      Provider<SongMediaRepository> mediaRepositoryProvider, Provider<MusicPlayer> queueProvider,
      Provider<Utils> utilsProvider, Provider<Long> itemIdProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.playerStateProvider = playerStateProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.queueProvider = queueProvider;
    this.utilsProvider = utilsProvider;
    this.itemIdProvider = itemIdProvider;
  }

  @Override
  public Object get() {
    DetailViewModelFactory detailViewModelFactory = new DetailViewModelFactory();
    detailViewModelFactory.dataSource = dataSourceProvider.get();
    detailViewModelFactory.playerState = playerStateProvider.get();
    detailViewModelFactory.mediaRepository = mediaRepositoryProvider.get();
    detailViewModelFactory.queue = queueProvider.get();
    detailViewModelFactory.utils = utilsProvider.get();
    detailViewModelFactory.itemId = itemIdProvider.get();
    return detailViewModelFactory;
  }
}
