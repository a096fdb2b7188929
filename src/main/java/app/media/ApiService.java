package app.media;

import java.util.ArrayList;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Home.HomeData;
import Repository.Remote.Playlist.Playlist;
import Repository.Remote.Search.SearchInfo;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMedia;

import androidx.lifecycle.LiveData;

import app.api.artist.ArtistInfoApi;
import app.api.home.HomeApi;
import app.api.search.SearchApi;
import app.api.song.SongApi;
import app.data.UserRepository;
import app.media.cache.UserInfo;

import music.radio.ava.App;
import music.radio.ava.R;

import retrofit2.Call;
import retrofit2.Retrofit;

import x.d;
import x.e;

/**
 * The network repository: the API client with the calls the screens make through it. Each fetch
 * reports to its listener on the main thread: a start, then the loaded value or an error text.
 * The nested listener types are what the screens implement; their methods have empty defaults,
 * and a method under a second name forwards to the first, so a listener overrides only what it
 * uses.
 */
public class ApiService {

    /** The caching Retrofit client (SmartCache call adapter); apiClient is the same client. */
    public final Retrofit retrofit;
    public final Retrofit apiClient;
    public final UserRepository userRepository;
    /** The signed-in user's stored row (null when signed out), read when asked for. */
    public final LiveData<UserInfo> userInfo;
    public final LiveData<UserInfo> currentUser;

    public ApiService(UserRepository userRepository, Retrofit retrofit) {
        this.userRepository = userRepository;
        this.retrofit = retrofit;
        this.apiClient = retrofit;
        this.userInfo = new StoredUser(userRepository);
        this.currentUser = this.userInfo;
    }

    /**
     * The text shown for a failed request.
     */
    public static String getErrorMessage(ApiService owner, Throwable error) {
        return App.instance.getStringOrEmpty(R.string.server_doesnt_responce);
    }

    /**
     * getErrorMessage under the names the request callbacks call.
     */
    public static String errorMessage(ApiService owner, Throwable error) {
        return getErrorMessage(owner, error);
    }

    public static String handleError(ApiService owner, Throwable error) {
        return getErrorMessage(owner, error);
    }

    public static String parseError(ApiService owner, Throwable error) {
        return getErrorMessage(owner, error);
    }

    public void loadData(boolean refresh, final HomeCallback callback) {
        fetchHome(refresh, callback);
    }

    public void loadData(long artistId, int page, final ArtistCallback callback) {
        fetchArtist(artistId, page, callback);
    }

    /**
     * The next page of an artist's songs, videos or albums, for the paging lists of the artist
     * pager: the same artist page request as fetchArtist.
     */
    public void loadSongs(long artistId, int page, final ArtistCallback callback) {
        fetchArtist(artistId, page, callback);
    }

    public void loadVideos(long artistId, int page, final ArtistCallback callback) {
        fetchArtist(artistId, page, callback);
    }

    public void loadAlbums(long artistId, int page, final ArtistCallback callback) {
        fetchArtist(artistId, page, callback);
    }

    /**
     * Home sections; refresh skips the cached copy.
     */
    public void fetchHome(boolean refresh, final HomeCallback callback) {
        retrofit.create(HomeApi.class).fetchHome().enqueue(new d() {
            @Override
            public void onStart() {
                callback.onLoadStarted();
            }

            @Override
            public void onSuccess(Call call, Object response) {
                callback.onDataLoaded((HomeData) response);
            }

            @Override
            public void onFailure(Call call, e error) {
                callback.onLoadError(getErrorMessage(ApiService.this, error));
            }
        }, refresh);
    }

    /**
     * One page of an artist: the info plus that page of tracks, videos and albums.
     */
    public void fetchArtist(long artistId, int page, final ArtistCallback callback) {
        retrofit.create(ArtistInfoApi.class).fetchArtist(artistId, page).enqueue(new d() {
            @Override
            public void onStart() {
                callback.onLoadStarted();
            }

            @Override
            public void onSuccess(Call call, Object response) {
                callback.onArtistLoaded((Artist) response);
            }

            @Override
            public void onFailure(Call call, e error) {
                callback.onLoadError(getErrorMessage(ApiService.this, error));
            }
        });
    }

    /**
     * One page of search results for the text.
     */
    public void search(String query, int page, final SearchCallback callback) {
        retrofit.create(SearchApi.class).search(query, page).enqueue(new d() {
            @Override
            public void onStart() {
                callback.onStarted();
            }

            @Override
            public void onSuccess(Call call, Object response) {
                callback.onSuccess((SearchInfo) response);
            }

            @Override
            public void onFailure(Call call, e error) {
                callback.onError(getErrorMessage(ApiService.this, error));
            }
        });
    }

    /**
     * A song's details with its related songs and the recommended songs of the given artists
     * (comma separated ids, may be null).
     */
    public void getSongDetails(long songId, String artistIds, final SongInfoCallback callback) {
        retrofit.create(SongApi.class).getSongInfo(songId, artistIds).enqueue(new d() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Call call, Object response) {
                callback.onLoaded((SongMediaInfo) response);
            }

            @Override
            public void onFailure(Call call, e error) {
                callback.onError(getErrorMessage(ApiService.this, error));
            }
        });
    }

    /** The stored user row, looked up each time its value is read. */
    static final class StoredUser extends LiveData<UserInfo> {
        private final UserRepository userRepository;

        StoredUser(UserRepository userRepository) {
            this.userRepository = userRepository;
        }

        @Override
        public UserInfo getValue() {
            return userRepository.getUserInfo();
        }
    }

    /** Home sections; HomeStateHolder is the name the response handlers hold it by. */
    public interface HomeStateHolder {
        default void onLoadStarted() {
        }

        default void onDataLoaded(HomeData data) {
        }

        default void onLoadError(String error) {
        }
    }

    public interface HomeCallback extends HomeStateHolder {
    }

    public interface ArtistCallback {
        default void onLoadStarted() {
        }

        default void onArtistLoaded(Artist artist) {
        }

        default void onLoadError(String error) {
        }
    }

    public interface SearchCallback {
        default void onStarted() {
        }

        default void onSuccess(SearchInfo info) {
        }

        default void onError(String error) {
        }
    }

    public interface SongInfoCallback {
        default void onStart() {
        }

        default void onLoaded(SongMediaInfo songInfo) {
        }

        default void onError(String message) {
        }
    }

    /** A page of songs; onStart/onSuccess also answer to onLoadingStarted/onLoaded. */
    public interface SongCallback {
        default void onStart() {
            onLoadingStarted();
        }

        default void onLoadingStarted() {
        }

        default void onSuccess(ArrayList<SongMedia> songs, int page) {
            onLoaded(songs, page);
        }

        default void onLoaded(ArrayList<SongMedia> songs, int page) {
        }

        default void onError(String error) {
        }
    }

    /** A page of videos; onStart/onSuccess also answer to onLoadingStarted/onLoaded. */
    public interface VideosHolder {
        default void onStart() {
            onLoadingStarted();
        }

        default void onLoadingStarted() {
        }

        default void onSuccess(ArrayList<VideoMedia> videos, int page) {
            onLoaded(videos, page);
        }

        default void onLoaded(ArrayList<VideoMedia> videos, int page) {
        }

        default void onError(String error) {
        }
    }

    public interface VideoCallback extends VideosHolder {
    }

    /** A page of albums; onStart/onSuccess also answer to onLoadingStarted/onLoaded. */
    public interface AlbumCallback {
        default void onStart() {
            onLoadingStarted();
        }

        default void onLoadingStarted() {
        }

        default void onSuccess(ArrayList<AlbumMedia> albums, int page) {
            onLoaded(albums, page);
        }

        default void onLoaded(ArrayList<AlbumMedia> albums, int page) {
        }

        default void onError(String error) {
        }
    }

    /** A page of the hot songs list (songs of mixed types). */
    public interface AlbumsCallback extends SongCallback {
    }

    /** A page of playlists. */
    public interface PlaylistCallback {
        default void onStart() {
        }

        default void onLoaded(ArrayList<Playlist.Data> playlists) {
        }

        default void onError(String error) {
        }
    }

    /** A page of a genre's songs or podcasts. */
    public interface SavedPlaylistsListener {
        default void onLoadStarted() {
        }

        default void onStart() {
            onLoadStarted();
        }

        default void onLoaded(ArrayList<SongMedia> songs) {
        }

        default void onLoadError(String errorMessage) {
        }
    }

    public interface AdapterState extends SavedPlaylistsListener {
    }

    public interface ListHolder extends AdapterState {
    }

    public interface ListCallback extends ListHolder {
    }

    /*
     * Listener types without methods: the response handler made for each request knows the
     * concrete listener behind it.
     */
    public interface FollowCallback {
    }

    public interface ReportCallback {
    }

    public interface RequestListener {
    }

    /** Genres, held as a GenreHolder by the response handler. */
    public interface GenreHolder {
    }

    public interface GenresListener extends GenreHolder {
    }

    /** Browse sections, held as a BrowseHolder by the response handler. */
    public interface BrowseHolder {
    }

    public interface BrowseCallback extends BrowseHolder {
    }

    public interface VersionListener {
    }

    public interface VideoInfoListener {
    }

    /** Album details, held as AlbumCallbacks by the response handler. */
    public interface AlbumCallbacks {
    }

    public interface AlbumInfoListener extends AlbumCallbacks {
    }

    /** Comments, held as SongMediaCallbacks by the response handler. */
    public interface SongMediaCallbacks {
    }

    public interface CommentCallback extends SongMediaCallbacks {
    }

    /** Coming-soon details, held as ComingSoonCallbacks by the response handler. */
    public interface ComingSoonCallbacks {
    }

    public interface LoadListener extends ComingSoonCallbacks {
    }

    public interface ArtistStateHolder {
    }

    public interface AlbumStateHolder {
    }
}
