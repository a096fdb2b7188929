/*
 * Holds the SongMedia list for a playlist screen. The list is seeded from the constructor and
 * extended from AlbumApi, and taps are routed to the Navigator by type ordinal. type defaults to 2
 * and becomes 1 when no songs are passed in. loadItems sends that value to getAlbums and appends
 * any non-empty result to songs.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.Song.SongMedia;

import data.api.album.AlbumApi;

import java.util.ArrayList;

import listener.ItemActionListener;

import app.media.ListPlayCallback;
import app.media.AppComponent;
import app.media.Navigator;

public class PlaylistViewModel extends ViewModel implements ItemActionListener {
    public MutableLiveData<ArrayList<SongMedia>> songs = new MutableLiveData<>(null);
    public MutableLiveData<Integer> type = new MutableLiveData<>(2);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public AppComponent repository;

    public PlaylistViewModel(AppComponent repository, ArrayList<SongMedia> songs) {
        this.repository = repository;
        // When songs are given they show at once, and loadItems still runs with type 2, so fetched
        // items are appended after them.
        if (songs != null)
            this.songs.setValue(songs);
        else
            this.type.setValue(1);

        loadItems();
    }

    public final void loadItems() {
        // Unboxing needs type to be non-null; its initial value of 2 guarantees that.
        int value = type.getValue();
        AppComponent.AlbumsCallback callback = new AppComponent.AlbumsCallback() {
            @Override
            public void onSuccess(ArrayList<SongMedia> medias, int page) {
                // A null or empty result leaves songs as it was.
                if (medias != null && medias.size() > 0) {
                    if (songs.getValue() == null) {
                        songs.setValue(medias);
                    } else {
                        // The list is appended in place and then set again so that observers are
                        // notified.
                        songs.getValue().addAll(medias);
                        songs.setValue(songs.getValue());
                    }
                }
            }
        };
        // The same type value goes both into the request and into ListPlayCallback.
        repository.apiClient.create(AlbumApi.class).getAlbums(value).enqueue(new ListPlayCallback(repository, callback, value));
    }

    @Override
    public void onItemSelected(Object obj) {

    }

    @Override
    public void onItemClicked(Object obj) {
        if (obj instanceof SongMedia) {
            SongMedia media = (SongMedia) obj;
            // The ordinals map the same way as on the home screen: 0 and 3 open a song, 1 a video,
            // 2 an album and 4 a playlist.
            switch (media.getType().ordinal()) {
                case 0:
                case 3:
                    Navigator.openSong(media.getId());
                    break;
                case 1:
                    Navigator.openVideo(media.getId());
                    break;
                case 2:
                    Navigator.openAlbum(media.getId());
                    break;
                case 4:
                    Navigator.openPlaylist(media.getId());
                    break;
            }
        }
    }

    @Override
    public void onItemRemoved(Object obj) {

    }
}
