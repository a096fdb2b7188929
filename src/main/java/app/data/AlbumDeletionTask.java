/*
 * Deletes one stored album when run: removes its album row by id, then, for each of its songs,
 * removes the song's stored record and deletes its downloaded files through the repository's
 * download manager.
 */
package app.data;

import Repository.Remote.Album.AlbumMediaInfo;
import Repository.Remote.Song.SongMediaInfo;

public class AlbumDeletionTask implements Runnable {
    public final AlbumRepository repository;
    public final AlbumMediaInfo album;

    public AlbumDeletionTask(AlbumRepository repository, AlbumMediaInfo album) {
        this.repository = repository;
        this.album = album;
    }

    @Override
    public void run() {
        repository.dao.deleteById(album.getId());
        for (SongMediaInfo s : album.getSongMediaInfoList()) {
            repository.downloadManager.removeMedia(s);
            repository.downloadManager.deleteDownloadedFiles(s);
        }
    }
}
