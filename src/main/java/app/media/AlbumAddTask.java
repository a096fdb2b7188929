/*
 * Callback run after an album is added: on success it queues the album on the
 * AlbumDownloadManager, and on failure it does nothing.
 */
package app.media;

import Repository.Remote.Album.AlbumMediaInfo;

import app.listener.ActionListener;

public class AlbumAddTask implements ActionListener {

    public final AlbumDownloadManager owner;
    public final AlbumMediaInfo album;

    public AlbumAddTask(AlbumDownloadManager owner, AlbumMediaInfo info) {
        this.owner = owner;
        this.album = info;
    }

    @Override
    public void onSuccess() {
        // A download starts at once only when nothing is queued; otherwise the album waits until
        // startNextAlbum reaches it.
        boolean enqueue = owner.albums.size() == 0;

        if (enqueue) {
            owner.enqueueAlbum(album);
        }
        // Adding after enqueueing keeps the album in the list that onEvent searches, and hasAlbum
        // keeps the list free of duplicates.
        if (!owner.hasAlbum(album.getId())) {
            owner.albums.add(album);
        }
    }

    @Override
    public void onFailure() {

    }

}
