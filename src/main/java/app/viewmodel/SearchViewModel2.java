/*
 * Drives the search screen: it holds the query, the search results with their per-type filtered
 * pages, and the recent-search history. The constructor registers with the event bus, builds a
 * Room-backed LiveData of the seven newest recent searches, and fetches search info. performSearch
 * or reload runs page 1 of a search through SearchResultCallback; a FilterChangedEvent then picks
 * one result type, seeds its list from searchData and calls loadMore to append further pages.
 * Clicks on results may save the item to history and report the visit, then navigate according to
 * the item's type.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import org.greenrobot.eventbus.Subscribe;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Search.SearchInfo;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.api.search.SearchApi;
import app.dao.RecentSearchCallable;
import app.dao.RecentSearchDao;
import app.dao.RecentSearchDao_Impl;
import app.data.DaoHolder;
import app.media.AppComponent;
import app.media.FetchCallback;
import app.media.Navigator;
import app.media.SongListCallback;
import app.media.cache.RecentSearch;

import enums.FilterInfoType;
import enums.SearchInfoType;
import enums.SearchState;

import events.FilterChangedEvent;

import java.util.ArrayList;

import listeners.ItemActionListener;
import listeners.ReloadListener;
import org.greenrobot.eventbus.ThreadMode;
import utils.Utils;

public class SearchViewModel2 extends ViewModel implements ItemActionListener, TextView.OnEditorActionListener, ReloadListener {

    /**
     * Starts empty rather than null; performSearch calls trim on it directly, so it must never be
     * set to null.
     */
    public MutableLiveData<String> query = new MutableLiveData<>("");
    public MutableLiveData<SearchState> searchState = new MutableLiveData<>(SearchState.NONE);
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> canLoadArtists = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> canLoadSongs = new MutableLiveData<>(true);
    public MutableLiveData<FilterInfoType> filter = new MutableLiveData<>(FilterInfoType.NONE);
    /**
     * Declared as LiveData because the constructor replaces this placeholder with the mapped Room
     * query.
     */
    public LiveData<ArrayList<RecentSearch>> recentSearches = new MutableLiveData<>(null);

    public MutableLiveData<ArrayList<SongMedia>> songs = new MutableLiveData<>(null);
    /**
     * Holds the page-1 search result; filtered lists are seeded from it, and performSearch swaps
     * it for getEmptyData() before each new search.
     */
    public MutableLiveData<SearchInfo.Data> searchData = new MutableLiveData<>(null);

    /**
     * Page of the filtered list last requested; loadMore increments it before each request.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);


    public MutableLiveData<ArrayList<Artist>> artists = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<SongMedia>> songResults = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<VideoMedia>> videos = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<AlbumMedia>> albums = new MutableLiveData<>(null);


    public AppComponent repository;
    public DaoHolder historyRepository;
    public Utils utils;

    public SearchViewModel2(AppComponent repository, DaoHolder historyRepository, Utils utils) {
        this.repository = repository;
        this.historyRepository = historyRepository;
        this.utils = utils;
        // Registering here pairs with unregisterBus in onCleared; the bus delivers
        // FilterChangedEvent to onSearchFilterByEvent on the main thread.
        this.utils.registerBus(this);

        // get recent searches from history repository (local databases)
        RecentSearchDao_Impl recentSearchDao = (RecentSearchDao_Impl) historyRepository.recentSearchDao;

        // Only the seven most recent entries, newest first by dateAdded.
        String str = "SELECT * FROM recent_searches ORDER BY dateAdded DESC LIMIT 7";
        // The query has no bind arguments, hence a count of 0.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(str, 0);
        // The invalidation tracker re-runs RecentSearchCallable whenever the recent_searches table
        // changes, so inserts from saveToHistory update this LiveData; each result passes through
        // NonEmptyListMapper.
        recentSearches = Transformations.map(recentSearchDao.db.getInvalidationTracker().createLiveData(new String[]{"recent_searches"}, false, new RecentSearchCallable(recentSearchDao, roomSQLiteQuery)), new NonEmptyListMapper(this));

        ListenerBridge back = new ListenerBridge(this);
        // Search info is fetched once at construction; FetchCallback reports back through a
        // ListenerBridge bound to this model.
        repository.retrofit.create(SearchApi.class).fetchSearchInfo().enqueue(new FetchCallback(repository, back));

    }

    /**
     * Each media type maps to a RecentSearch with its id, artist and item names in both languages,
     * cover and search type code, stamped with the current time; only artists carry a followers
     * count, the others pass an empty string.
     */
    public final void saveToHistory(Object media,long mediaId) {
        if (media instanceof Artist) {
            Artist artist = (Artist) media;
            RecentSearchDao dao = historyRepository.recentSearchDao;
            RecentSearch recentSearch = new RecentSearch(artist.getId(),artist.getName(),artist.getNameFa(),artist.getName(),artist.getNameFa(),artist.getCoverMedium(),artist.getFollowersCount(), SearchInfoType.ARTIST.getType(),System.currentTimeMillis());
            ((RecentSearchDao_Impl) dao).insert(recentSearch);

        } else if (media instanceof SongMedia) {
            SongMedia mediaInfo = (SongMedia) media;
            RecentSearchDao dao = historyRepository.recentSearchDao;
            RecentSearch recentSearch = new RecentSearch(String.valueOf(mediaInfo.getId()),mediaInfo.getArtistName(),mediaInfo.getArtistNameFa(),mediaInfo.getSongName(),mediaInfo.getSongNameFa(),mediaInfo.getCoverMedium(),"", SearchInfoType.SONG.getType(),System.currentTimeMillis());
            ((RecentSearchDao_Impl) dao).insert(recentSearch);

        } else if (media instanceof VideoMedia) {
            VideoMedia video = (VideoMedia) media;
            RecentSearchDao dao = historyRepository.recentSearchDao;
            RecentSearch recentSearch = new RecentSearch(String.valueOf(video.getId()),video.getArtistName(),video.getArtistNameFa(),video.getSongName(),video.getSongNameFa(),video.getCoverMedium(),"", SearchInfoType.VIDEO.getType(),System.currentTimeMillis());
            ((RecentSearchDao_Impl) dao).insert(recentSearch);

        } else if (media instanceof AlbumMedia) {
            AlbumMedia album = (AlbumMedia) media;
            RecentSearchDao dao = historyRepository.recentSearchDao;
            RecentSearch recentSearch = new RecentSearch(String.valueOf(album.getId()),album.getArtistName(),album.getArtistNameFa(),album.getSongName(),album.getSongNameFa(),album.getCoverMedium(),"", SearchInfoType.ALBUM.getType(),System.currentTimeMillis());
            ((RecentSearchDao_Impl) dao).insert(recentSearch);

        }

        // The visit is reported for any media passed in, even one that matched no type above and
        // so was not saved.
        AppComponent repository = this.repository;
        repository.retrofit.create(SearchApi.class).reportVisit(mediaId).enqueue(new SongListCallback(repository));


    }

    public void performSearch() {
        // A blank or whitespace-only query, such as two spaces, stops here before the keyboard or
        // the network is touched.
        if (query.getValue().trim().equals("")) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) utils.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the soft keyboard's current visibility.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }


        if (searchData.getValue() != null){
            // While the new search runs, the previous result is replaced by its getEmptyData()
            // form; before any search has completed, searchData stays null.
            searchData.setValue(searchData.getValue().getEmptyData());
        }

        // Always page 1; page itself is not reset here but when a filter is chosen.
        repository.search(query.getValue(), 1 ,new SearchResultCallback(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFilterByEvent(FilterChangedEvent event){
        if (event == null)
            return;
        filter.setValue(event.filterItem.filterType);

        // NONE returns to the unfiltered results without touching page or the filtered lists.
        if (event.filterItem.filterType.equals(FilterInfoType.NONE)){
            searchState.setValue(SearchState.DONE);
        }else {
            searchState.setValue(SearchState.FILTER_BY);
            // Runs after filter is set, because it reads filter to decide which of the four lists
            // gets a new empty ArrayList and which become null.
            resetFilteredLists();

            // Ordinals 0 to 3 seed artists, songResults, videos or albums from searchData;
            // searchData must be non-null by the time a filter is chosen.
            switch (filter.getValue().ordinal()) {

                case 0:
                    artists.setValue(searchData.getValue().getArtists());
                    break;

                case 1:
                    songResults.setValue(searchData.getValue().getSongs());
                    break;

                case 2:
                    videos.setValue(searchData.getValue().getVideos());
                    break;

                case 3:
                    albums.setValue(searchData.getValue().getAlbums());
                    break;
            }

            // Page 1 is already shown from searchData, so resetting to 1 makes loadMore fetch page
            // 2 next.
            page.setValue(1);
            loadMore();
        }
    }



    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

    public final void resetFilteredLists() {
        // Example: with filter SEARCH_SONGS, songResults becomes a new empty list and artists,
        // videos and albums become null.
        artists.setValue(filter.getValue().equals(FilterInfoType.SEARCH_ARTISTS) ? new ArrayList<Artist>() : null);
        songResults.setValue(filter.getValue().equals(FilterInfoType.SEARCH_SONGS) ? new ArrayList<SongMedia>() : null);
        videos.setValue(filter.getValue().equals(FilterInfoType.SEARCH_VIDEOS) ? new ArrayList<VideoMedia>() : null);
        albums.setValue(filter.getValue().equals(FilterInfoType.SEARCH_ALBUMS) ? new ArrayList<AlbumMedia>() : null);
    }


    @Override
    public void onItemClicked(Object media) {

        // Artist ids are strings parsed to long for the visit report; a non-numeric id throws
        // NumberFormatException.
        if (media instanceof Artist) {
            Artist artist = (Artist) media;
            saveToHistory(artist, Long.parseLong(artist.getId()));
            Navigator.openArtist(artist.getId());

        } else if (media instanceof SongMedia) {
            SongMedia object = (SongMedia) media;
            // Only ordinals 0 and 3 are saved to history; 1, 2 and 4 navigate without saving or
            // reporting a visit, and other ordinals do nothing.
            switch (object.getType().ordinal()) {

                case 0:
                    saveToHistory(object,object.getId());
                    Navigator.openGenre(object.getId());
                    break;

                case 1:
                    Navigator.openSongList(object.getId());
                    break;


                case 2:
                    Navigator.openAlbum(object.getId());
                    break;


                case 3:
                    saveToHistory(object,object.getId());
                    Navigator.openGenre(object.getId());
                    break;


                case 4:
                    Navigator.openPlaylist(object.getId());
                    break;
            }

        } else if (media instanceof VideoMedia) {
            VideoMedia videoMedia = (VideoMedia) media;
            saveToHistory(videoMedia,videoMedia.getId());
            Navigator.openSongList(videoMedia.getId());
        } else if (media instanceof AlbumMedia) {
            AlbumMedia albumMedia = (AlbumMedia) media;
            saveToHistory(albumMedia,albumMedia.getId());
            Navigator.openAlbum(albumMedia.getId());
        } else if (media instanceof RecentSearch) {
            RecentSearch searchHistory = (RecentSearch) media;
            // mediaId is stored as a string and parsed here; entries written by saveToHistory hold
            // an artist id or String.valueOf a numeric id.
            long value = Long.parseLong(searchHistory.mediaId);

            // The stored type code is turned back into a SearchInfoType and dispatched by ordinal;
            // opening a history entry neither saves nor reports it again.
            switch (SearchInfoType.getType(searchHistory.getType()).ordinal()){
                case 0:
                    Navigator.openGenre(value);
                    break;

                case 1:
                    Navigator.openSongList(value);
                    break;

                case 2:
                    Navigator.openAlbum(value);
                    break;

                case 3:
                    Navigator.openArtist(String.valueOf(value));
                    break;
            }
        }

    }


    /**
     * Row selection has no action on the search screen.
     */
    @Override
    public void onItemSelected(Object object) {

    }

    @Override
    public void onItemRemoved(Object media) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false leaves other editor
        // actions to their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    @Override
    public void reload() {

        // Unlike performSearch, this neither checks for a blank query nor clears searchData or
        // touches the keyboard.
        repository.search(query.getValue(), 1, new SearchResultCallback(this));
    }


    public final void loadMore() {

        // The page is advanced before the request, so the request asks for the new page; onError
        // leaves it advanced.
        page.setValue(page.getValue() + 1);


        repository.search(query.getValue(), page.getValue(), new AppComponent.SearchCallback() {

            @Override
            public void onStarted() {
                loading.setValue(true);
            }

            @Override
            public void onSuccess(SearchInfo searchInfo) {

                ArrayList<SongMedia> songs = searchInfo.getData().getSongs();
                ArrayList<VideoMedia> videos = searchInfo.getData().getVideos();
                ArrayList<AlbumMedia> albums = searchInfo.getData().getAlbums();
                ArrayList<Artist> artists = searchInfo.getData().getArtists();

                loading.setValue(false);

                // The list to append to is chosen by the filter's ordinal when the response
                // arrives; that list must already be non-null from resetFilteredLists, since
                // addAll is called on it.
                switch (filter.getValue().ordinal()) {

                    case 0:
                        // An empty or missing page returns early, so observers are not notified
                        // and the list keeps its previous contents.
                        if (artists == null || artists.size() <= 0) return;

                        SearchViewModel2.this.artists.getValue().addAll(artists);
                        // The list is changed in place, so setting the same object again is what
                        // makes observers run.
                        SearchViewModel2.this.artists.setValue(SearchViewModel2.this.artists.getValue());
                        break;

                    case 1:
                        if (songs == null || songs.size() <= 0) return;

                        SearchViewModel2.this.songResults.getValue().addAll(songs);
                        SearchViewModel2.this.songResults.setValue(SearchViewModel2.this.songResults.getValue());
                        break;

                    case 2:
                        if (videos == null || videos.size() <= 0) return;

                        SearchViewModel2.this.videos.getValue().addAll(videos);
                        SearchViewModel2.this.videos.setValue(SearchViewModel2.this.videos.getValue());
                        break;

                    case 3:
                        if (albums == null || albums.size() <= 0) return;

                        SearchViewModel2.this.albums.getValue().addAll(albums);
                        SearchViewModel2.this.albums.setValue(SearchViewModel2.this.albums.getValue());
                        break;
                }

            }

            @Override
            public void onError(String message) {
                loading.setValue(false);
            }
        });
    }
}
