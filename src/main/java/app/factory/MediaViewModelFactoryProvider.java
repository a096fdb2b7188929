/*
 * Assembles a MediaViewModelFactory from seven injected providers. Each get call creates a new
 * factory and reads every provider once, including videosProvider, whose result later decides
 * which SongsViewModel constructor the factory uses. Because get returns the raw Object type,
 * callers cast the result to MediaViewModelFactory.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import app.media.DownloadManager;

import app.data.SongMediaRepository;

import app.screen.BaseBottomSheetFragment;

import javax.inject.Provider;

import java.util.ArrayList;

import utils.Utils;

public final class MediaViewModelFactoryProvider implements Provider {
  public final Provider<ArrayList<SongMediaInfo>> songsProvider;

  public final Provider<ArrayList<SongMediaInfo>> downloadedSongsProvider;

  /**
   * Its value selects the factory's branch: null leads to the song-list constructor, anything else
   * to the video constructor, which leaves songs, downloadedSongs, dataSource and mediaRepository
   * unused.
   */
  public final Provider<ArrayList<VideoMediaInfo>> videosProvider;

  public final Provider<Utils> utilsProvider;

  public final Provider<DownloadManager> dataSourceProvider;

  public final Provider<SongMediaRepository> mediaRepositoryProvider;

  public final Provider<BaseBottomSheetFragment> userRepositoryProvider;

  public MediaViewModelFactoryProvider(Provider<ArrayList<SongMediaInfo>> songsProvider,
      Provider<ArrayList<SongMediaInfo>> downloadedSongsProvider,
      Provider<ArrayList<VideoMediaInfo>> videosProvider, Provider<Utils> utilsProvider,
      Provider<DownloadManager> dataSourceProvider,
      Provider<SongMediaRepository> mediaRepositoryProvider,
      Provider<BaseBottomSheetFragment> userRepositoryProvider) {
    this.songsProvider = songsProvider;
    this.downloadedSongsProvider = downloadedSongsProvider;
    this.videosProvider = videosProvider;
    this.utilsProvider = utilsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    // A new factory per call, so two get calls never share a factory instance.
    MediaViewModelFactory mediaViewModelFactory = new MediaViewModelFactory();
    mediaViewModelFactory.songs = songsProvider.get();
    mediaViewModelFactory.downloadedSongs = downloadedSongsProvider.get();
    // Stored even when null; that null is what routes create to the song-list constructor.
    mediaViewModelFactory.videos = videosProvider.get();
    mediaViewModelFactory.utils = utilsProvider.get();
    mediaViewModelFactory.dataSource = dataSourceProvider.get();
    mediaViewModelFactory.mediaRepository = mediaRepositoryProvider.get();
    mediaViewModelFactory.userRepository = userRepositoryProvider.get();
    return mediaViewModelFactory;
  }
}
