/*
 * Fills each playlist's song count and thumbnail from the owner's playlist repository and returns
 * the same list, changed in place. Each playlist costs two repository calls.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.media.cache.PlaylistEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaItemEnricher implements Function<List<PlaylistEntity>, ArrayList<PlaylistEntity>> {

    public final AddToPlaylistViewModel owner;

    public MediaItemEnricher(AddToPlaylistViewModel owner) {
        this.owner = owner;
    }

    @Override
    public ArrayList<PlaylistEntity> apply(List<PlaylistEntity> input) {
        for (PlaylistEntity item : input) {
            item.songCount = owner.playlistRepository.countSongsInPlaylist(item.id);
            item.thumbnail = owner.playlistRepository.getThumbnail(item.id);
        }
        // The list is cast, not copied, so the input must already be an ArrayList.
        return (ArrayList<PlaylistEntity>) input;
    }
}
