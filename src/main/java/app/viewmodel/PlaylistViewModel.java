package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import data.api.album.AlbumApi;

import java.util.ArrayList;

import listener.ItemActionListener;

import media.AlbumListCallback;
import app.media.AppComponent;
import app.media.Navigator;

public class PlaylistViewModel extends g0.p.a0_2 implements ItemActionListener {
    public g0.p.q_2<ArrayList<SongMedia>> songs = new g0.p.q_2<>(null);
    /**
     * type starts at 2 and is switched to 1 when no songs are passed in.
     */
    public g0.p.q_2<Integer> type = new g0.p.q_2<>(2);
    public g0.p.q_2<Boolean> isEmpty = new g0.p.q_2<>(false);
    public AppComponent repository;

    public PlaylistViewModel(AppComponent repository, ArrayList<SongMedia> songs) {
        this.repository = repository;
        if (songs != null)
            this.songs.l(songs);
        else
            this.type.l(1);

        // loadItems runs in both cases, even when songs were given.
        loadItems();
    }

    public final void loadItems() {
        // type is read once here. The same value goes to the request and to AlbumListCallback.
        int value = type.d();
        AppComponent.AlbumsCallback callback = new AppComponent.AlbumsCallback() {
        };
        repository.apiClient.b(AlbumApi.class).getAlbums(value).c(new AlbumListCallback(repository, callback, value));
    }

    @Override
    public void onItemSelected(Object obj) {

    }

    @Override
    public void onItemClicked(Object obj) {
        if (obj instanceof SongMedia) {
            SongMedia media = (SongMedia) obj;
            // Same mapping as the home screen: 0 and 3 open a song, 1 a video, 2 an album, 4 a
            // playlist. Any other ordinal opens nothing.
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
