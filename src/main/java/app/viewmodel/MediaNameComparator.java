/*
 * Orders SongMediaInfo items, ignoring case, by the name owner.utils.pickLocalizedString picks
 * from each item's two names; LikedSongsViewModel sorts with it on one filter ordinal.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import java.util.Comparator;

public class MediaNameComparator implements Comparator {
    public final LikedSongsViewModel owner;

    public MediaNameComparator(LikedSongsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be SongMediaInfo, or the casts throw ClassCastException.
        return owner.utils.pickLocalizedString(((SongMediaInfo) o1).getMediaName(), ((SongMediaInfo) o1).getMediaNameFa()).
                compareToIgnoreCase(owner.utils.pickLocalizedString(((SongMediaInfo) o2).getMediaName(), ((SongMediaInfo) o2).getMediaNameFa()));
    }
}
