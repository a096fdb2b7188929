/*
 * Bottom sheet whose item, a song or a video, is handed over through the shared DataCache instead
 * of the arguments bundle, so the item does not travel in the fragment arguments. Its overrides
 * plug in a PlaylistFragment presenter and an AddToPlaylistSheetTab config.
 */
package app.screen;

import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import android.os.Bundle;
import android.view.View;

import app.fragment.AddToPlaylistSheetTab;
import app.fragment.BaseSheet;
import app.ui.BaseSection;
import app.ui.PlaylistFragment;

public class AddToPlaylistSheet extends BaseBottomSheetFragment {
    /**
     * The song is passed to DataCache under the key "AddToPlaylistSheet" with 0. The arguments
     * bundle stays empty.
     */
    public static AddToPlaylistSheet newSongSheet(SongMediaInfo mediaTrackEntity) {
        di.DataCache.getInstance().put("AddToPlaylistSheet", 0, mediaTrackEntity);
        Bundle args = new Bundle();
        AddToPlaylistSheet fragment = new AddToPlaylistSheet();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Uses the same key and 0 as newSongSheet, and nothing in the bundle records whether a song or
     * a video was stored.
     */
    public static AddToPlaylistSheet newVideoSheet(VideoMediaInfo videoMediaInfo) {
        di.DataCache.getInstance().put("AddToPlaylistSheet", 0, videoMediaInfo);
        Bundle args = new Bundle();
        AddToPlaylistSheet fragment = new AddToPlaylistSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseSection createPresenter() {
        return new PlaylistFragment();
    }

    @Override
    public BaseSheet createConfig() {
        return new AddToPlaylistSheetTab();
    }

    @Override
    public void onClick(View v) {

    }
}
