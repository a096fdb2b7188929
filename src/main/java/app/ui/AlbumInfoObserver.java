/*
 * Fills HomeScreenFragment's header from an AlbumMediaInfo. It sets the title that utils picks
 * from the two title variants, the track count and the large cover, which playbackState loads into
 * avatarImage. A null value leaves the header as it was.
 */
package app.ui;

import Repository.Remote.Album.AlbumMediaInfo;
import Repository.Remote.Song.SongMediaInfo;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

public class AlbumInfoObserver implements androidx.lifecycle.Observer {
    public final HomeScreenFragment owner;

    public AlbumInfoObserver(HomeScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        AlbumMediaInfo info = (AlbumMediaInfo) o;
        if (info != null) {
            ArrayList<SongMediaInfo> songMediaInfoList = info.getSongMediaInfoList();
            owner.binding.titleText.setText(owner.utils.pickLocalizedString(info.getTitle(), info.getTitleFa()));
            // A missing song list counts as zero tracks, so the count text is still set: a null
            // list gives 0, and a list of 12 gives 12.
            owner.binding.countText.setText(
                    App.instance.getFormattedString(R.string.count_tracks,
                            Integer.valueOf(songMediaInfoList != null ? songMediaInfoList.size() : 0)));
            owner.playbackState.loadImage(info.getCoverLarge(), owner.binding.avatarImage);
        }
    }
}
