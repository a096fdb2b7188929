/*
 * Handles a successful playlist action by adding the playlist data to the
 * PlaylistDownloadManager's list. When that list is empty the data goes through addPlaylist first.
 * The data is then appended directly unless an entry with the same id is already present. Failures
 * are ignored.
 */
package app.media;

import Repository.Remote.Playlist.SinglePlaylist;

import app.listener.ActionListener;

public class AddPlaylistCallback implements ActionListener {
    public final PlaylistDownloadManager playlistStore;
    public final SinglePlaylist.Data data;

    public AddPlaylistCallback(PlaylistDownloadManager playlistStore, SinglePlaylist.Data data) {
        this.playlistStore = playlistStore;
        this.data = data;
    }

    @Override
    public void onSuccess() {
        if (!(playlistStore.playlists.size()!= 0)) {
            this.playlistStore.addPlaylist(data);
        }

        PlaylistDownloadManager playlistStore = this.playlistStore;
        SinglePlaylist.Data data = this.data;
        if (playlistStore == null)
            throw null;
        if (!playlistStore.containsPlaylist(data.getId()))
            playlistStore.playlists.add(data);
    }

    @Override
    public void onFailure() {
    }
}
