/*
 * Opens a bottom sheet of a song's comments, using a LibraryFragment presenter and a
 * SongCommentsSheet config. The comment list lives in DataCache at index 0, so opening a second
 * sheet overwrites the list the first one would read.
 */
package app.screen;

import Repository.Remote.Song.SongMediaInfo;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseSheet;
import app.fragment.SongCommentsSheet;
import app.ui.BaseSection;
import app.ui.LibraryFragment;

public class SongCommentSheet extends BaseBottomSheetFragment {
    public static SongCommentSheet newCommentsInstance(long songID, ArrayList<SongMediaInfo.Comment> comments) {
        Bundle mArgs = new Bundle();
        // The song ID goes into the Bundle, while the comments go to DataCache.put under
        // "commentsSongKey".
        mArgs.putLong("commentSongIDKey", songID);
        di.DataCache.getInstance().put("commentsSongKey", 0, comments);

        SongCommentSheet fragment = new SongCommentSheet();
        fragment.setArguments(mArgs);

        return fragment;
    }

    @Override
    public BaseSection createPresenter() {
        return new LibraryFragment();
    }

    @Override
    public BaseSheet createConfig() {
        return new SongCommentsSheet();
    }

    /**
     * Click events are ignored here rather than passed to the config.
     */
    @Override
    public void onClick(View v) {

    }
}
