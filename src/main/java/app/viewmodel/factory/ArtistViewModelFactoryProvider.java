/*
 * Assembles an ArtistViewModelFactory from four injected providers. Every get call makes a new
 * factory and reads each provider once, in field order, so the artist list and collaborators are
 * whatever the providers return at that moment. The raw Provider type means get returns Object and
 * callers must cast.
 */
package app.viewmodel.factory;

import Repository.Remote.ArtistReq.Artist;

import java.util.ArrayList;

import javax.inject.Provider;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

import app.screen.BaseBottomSheetFragment;

public final class ArtistViewModelFactoryProvider implements Provider {
  public final Provider<BaseBottomSheetFragment> userRepositoryProvider;

  public final Provider<FollowingArtistLocalSource> playlistRepositoryProvider;

  public final Provider<UserRepository> libraryRepositoryProvider;

  /**
   * Supplies the artist list given to ArtistsViewModel; the factory does not check it for null or
   * emptiness.
   */
  public final Provider<ArrayList<Artist>> artistsProvider;

  public ArtistViewModelFactoryProvider(Provider<BaseBottomSheetFragment> userRepositoryProvider,
      Provider<FollowingArtistLocalSource> playlistRepositoryProvider,
      Provider<UserRepository> libraryRepositoryProvider,
      Provider<ArrayList<Artist>> artistsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.artistsProvider = artistsProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached: each call yields a distinct factory.
    ArtistViewModelFactory artistViewModelFactory = new ArtistViewModelFactory();
    artistViewModelFactory.userRepository = userRepositoryProvider.get();
    artistViewModelFactory.playlistRepository = playlistRepositoryProvider.get();
    artistViewModelFactory.libraryRepository = libraryRepositoryProvider.get();
    artistViewModelFactory.artists = artistsProvider.get();
    return artistViewModelFactory;
  }
}
