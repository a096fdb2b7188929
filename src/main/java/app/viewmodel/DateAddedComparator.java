/*
 * Orders SongMediaInfo items by their numeric dateAdded string; the constructor ignores its owner
 * argument.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import java.util.Comparator;

public class DateAddedComparator implements Comparator {

    public DateAddedComparator(LikedSongsViewModel owner) {}


    /**
     * Sorts by date added, newest first.
     */
    @Override
    public int compare(Object o1, Object o2) {
        long firstDate = Long.parseLong(((SongMediaInfo)o1).getDateAdded());
        long secondDate = Long.parseLong(((SongMediaInfo)o2).getDateAdded());
        // Swapping the operands gives descending order: dates 200 and 100 return a negative value,
        // so 200 sorts first.
        return Long.valueOf(secondDate).compareTo(Long.valueOf(firstDate));
    }
}
