/*
 * Turns the stages of a search request into the owner's searchState and searchData: onStarted sets
 * PROGRESS, onSuccess sets EMPTY when the songs, videos, albums and artists lists are all empty
 * and otherwise DONE plus the result data, and onError sets FAILED_SEVER and clears the data.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Search.SearchInfo;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import app.media.AppComponent;

import enums.SearchState;

import java.util.ArrayList;

public class SearchResultCallback implements AppComponent.SearchCallback {
    public final SearchViewModel2 owner;

    public SearchResultCallback(SearchViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onStarted() {
        owner.searchState.setValue(SearchState.PROGRESS);
    }

    @Override
    public void onSuccess(SearchInfo info) {
        ArrayList<SongMedia> rSongs = info.getData().getSongs();
        ArrayList<VideoMedia> rVideos = info.getData().getVideos();
        ArrayList<AlbumMedia> rAlbums = info.getData().getAlbums();
        ArrayList<Artist> rArtists = info.getData().getArtists();

        // All four lists must be non-null here; on EMPTY, searchData keeps whatever it held
        // before.
        if (rSongs.size() == 0 && rVideos.size() == 0 && rAlbums.size() == 0 && rArtists.size() == 0) {
            owner.searchState.setValue(SearchState.EMPTY);
        } else {
            owner.searchState.setValue(SearchState.DONE);
            owner.searchData.setValue(info.getData());
        }
    }

    @Override
    public void onError(String msg) {
        // The error message is not used; only the state and the cleared data reach the owner.
        owner.searchState.setValue(SearchState.FAILED_SEVER);
        owner.searchData.setValue(null);
    }
}
