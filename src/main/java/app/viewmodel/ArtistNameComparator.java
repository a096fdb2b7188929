/*
 * Compares SongMediaInfo items by artist name, letting the owner's utils choose between
 * getArtistName and getArtistNameFa before a case-insensitive compare.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import java.util.Comparator;

public class ArtistNameComparator implements Comparator {



    public final LikedSongsViewModel owner;

    public ArtistNameComparator(LikedSongsViewModel owner) { this.owner  = owner; }


    /**
     * Sorts by the artist name in the current language, ignoring case.
     */
    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator takes any Object, so anything other than SongMediaInfo fails here
        // with a ClassCastException.
        SongMediaInfo songMediaInfo1 = (SongMediaInfo) o1;
        SongMediaInfo songMediaInfo2 = (SongMediaInfo) o2;

        String firstArtistName = owner.utils.pickLocalizedString(songMediaInfo1.getArtistName(),songMediaInfo1.getArtistNameFa());
        String secondArtistName = owner.utils.pickLocalizedString(songMediaInfo2.getArtistName(),songMediaInfo2.getArtistNameFa());

        return firstArtistName.compareToIgnoreCase(secondArtistName);
    }
}
