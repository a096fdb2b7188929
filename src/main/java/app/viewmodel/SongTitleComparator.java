/*
 * Orders SongMediaInfo items by song title, case-insensitively, using the title variant that the
 * view model's utils.pickLocalizedString picks; SongListViewModel uses it for one of its sorts.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import java.util.Comparator;

public class SongTitleComparator implements Comparator {

    public final SongListViewModel viewModel;

    public SongTitleComparator(SongListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int compare(Object first, Object second) {
        // A raw Comparator: any element that is not a SongMediaInfo throws ClassCastException.
        SongMediaInfo firstMedia = (SongMediaInfo) first;
        SongMediaInfo secondMedia = (SongMediaInfo) second;
        String firstTitle = viewModel.utils.pickLocalizedString(firstMedia.getMediaName(), firstMedia.getMediaNameFa());
        String secondTitle = viewModel.utils.pickLocalizedString(secondMedia.getMediaName(), secondMedia.getMediaNameFa());
        // The sort is stable, so songs with equal titles keep their previous relative order.
        return firstTitle.compareToIgnoreCase(secondTitle);
    }

}
