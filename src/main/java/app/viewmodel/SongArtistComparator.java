/*
 * Orders SongMediaInfo items by artist name, case-insensitively, using the name variant that the
 * view model's utils.pickLocalizedString picks. SongListViewModel uses it for one of its
 * event-driven sorts.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import java.util.Comparator;

public class SongArtistComparator implements Comparator {

    public final SongListViewModel viewModel;

    public SongArtistComparator(SongListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int compare(Object first, Object second) {
        // A raw Comparator: any element that is not a SongMediaInfo throws ClassCastException
        // here.
        SongMediaInfo firstMedia = (SongMediaInfo) first;
        SongMediaInfo secondMedia = (SongMediaInfo) second;
        String firstTitle = viewModel.utils.pickLocalizedString(firstMedia.getArtistName(), firstMedia.getArtistNameFa());
        String secondTitle = viewModel.utils.pickLocalizedString(secondMedia.getArtistName(), secondMedia.getArtistNameFa());
        // The sort is stable, so songs by the same artist keep their previous relative order.
        return firstTitle.compareToIgnoreCase(secondTitle);
    }

}
