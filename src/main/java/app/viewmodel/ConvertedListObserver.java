/*
 * Republishes each new album list into the owner's albumMediaSource after passing it through the
 * owner's filterAlbums; the list is cast to ArrayList first, so any other List type throws.
 */
package app.viewmodel;

import app.media.cache.AlbumMedia2;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public class ConvertedListObserver implements Observer<List<AlbumMedia2>> {
    public final DownloadedAlbumsViewModel owner;

    public ConvertedListObserver(DownloadedAlbumsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<AlbumMedia2> albumMedia) {
        owner.albumMediaSource.setValue(owner.filterAlbums((ArrayList<AlbumMedia2>) albumMedia));
    }
}
