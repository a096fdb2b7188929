package app.ui;

import Repository.Remote.Playlist.SinglePlaylist;

/**
 * Shows a playlist's name, artist and cover on the playlist page. A null playlist leaves the header
 * as it is.
 */
public class PlaylistHeaderObserver implements androidx.lifecycle.Observer {
    public final SongDetailView owner;

    public PlaylistHeaderObserver(SongDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        SinglePlaylist.Data playlist = (SinglePlaylist.Data) o;
        if (playlist != null) {
            owner.binding.title.setText(owner.utils.pickLocalizedString(playlist.name, playlist.nameFa));
            owner.binding.subtitle.setText(owner.utils.pickLocalizedString(playlist.artistName, playlist.artistNameFa));
            owner.syncer.loadImage(playlist.coverLarge, owner.binding.coverImage);
        }
    }
}
