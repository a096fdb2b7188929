/*
 * Backs an album list screen with three LiveData values (the albums, the page to request and a
 * loading flag) and fetches one page from AlbumListApi as soon as it is constructed. The callback
 * handed to ListAppendCallback toggles isLoading and merges each non-empty page into albums.
 * Tapping an AlbumMedia opens it by id through Navigator.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.api.album.AlbumListApi;
import listener.ItemActionListener;
import app.media.ListAppendCallback;
import app.media.AppComponent;
import app.media.Navigator;

public class AlbumListViewModel3 extends ViewModel
        implements ItemActionListener {

    public AppComponent repository;
    public MutableLiveData<ArrayList<AlbumMedia>> albums = new MutableLiveData<>(null);
    /**
     * Stays 2 when the constructor gets a list. With no list the constructor sets it to 1, so the
     * first request asks for page 1.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<Integer>(2);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public AlbumListViewModel3(AppComponent repository, ArrayList<AlbumMedia> medias) {
        this.repository = repository;
        if (medias != null) {
            albums.setValue(medias);
        } else {
            page.setValue(1);
        }
        loadAlbums();
    }

    public final void loadAlbums() {
        // Read once, so the request and ListAppendCallback use the same page number.
        int currentPage = page.getValue().intValue();
        AppComponent.AlbumCallback callback = new AppComponent.AlbumCallback() {
            @Override
            public void onStart() {
                isLoading.setValue(true);
            }

            @Override
            public void onSuccess(ArrayList<AlbumMedia> medias, int page) {
                isLoading.setValue(false);
                if (medias != null && medias.size() > 0) {
                    if (albums.getValue() == null) {
                        albums.setValue(medias);
                    } else {
                        // addAll alone does not notify observers; setting the same grown list
                        // again does.
                        albums.getValue().addAll(medias);
                        albums.setValue(albums.getValue());
                    }
                }
            }

            @Override
            public void onLoaded(ArrayList<AlbumMedia> medias, int page) {
                onSuccess(medias, page);
            }

            @Override
            public void onError(String error) {
                // A failed load only clears the flag; albums and page keep their values.
                isLoading.setValue(false);
            }
        };
        repository.retrofit.create(AlbumListApi.class).getAlbums(currentPage)
                .enqueue(new ListAppendCallback(repository, callback, currentPage));
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof AlbumMedia) {
            Navigator.openAlbum(((AlbumMedia) item).getId());
        }
    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void onItemSelected(Object item) {

    }

}
