/*
 * Observer that turns the stored playlist rows into SongMediaInfo items by parsing each row's
 * songInfo JSON. It marks the item matching the player's current id as playing, then publishes the
 * items and the player's playing state on the UserSongsPlaylistViewModel.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import androidx.lifecycle.Observer;

import app.media.cache.SongPlaylist;

import java.util.ArrayList;
import java.util.List;

public class PlaylistObserver implements Observer<List<SongPlaylist>> {
    public final UserSongsPlaylistViewModel viewModel;

    public PlaylistObserver(UserSongsPlaylistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(List<SongPlaylist> items) {
        // This observer only ever sets isEmpty to true. An empty list still goes on to publish an
        // empty song list below.
        if (items.size() == 0) {
            viewModel.isEmpty.setValue(true);
        }
        ArrayList<SongMediaInfo> songs = new ArrayList<>();
        for (SongPlaylist playlist : items) {
            songs.add(SongMediaInfo.getFromJson(playlist.songInfo));
        }
        for (SongMediaInfo info : songs) {
            info.setPlaying(viewModel.player.getCurrentId().equals(info.getId()));
        }
        viewModel.playlistSongs.setValue(songs);
        viewModel.isPlaying.setValue(viewModel.player.isPlayingSongs(viewModel.playlistSongs.getValue()));
    }
}
