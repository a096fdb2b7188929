/*
 * Copies each new album list straight into the owner's albumMediaSource, unfiltered; the list is
 * cast to ArrayList, so any other List type throws ClassCastException.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public class ListObserver2 implements Observer<List<AlbumMedia>> {
    public final DownloadedAlbumsViewModel owner;

    public ListObserver2(DownloadedAlbumsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<AlbumMedia> albumMedia) {

        owner.albumMediaSource.setValue((ArrayList<AlbumMedia>) albumMedia);
    }
}
