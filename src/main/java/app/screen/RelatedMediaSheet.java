package app.screen;

import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseSheet;
import app.fragment.RelationMediaSheet;
import app.ui.BaseSection;
import app.ui.RelatedMediaPresenter;

/**
 * Bottom sheet whose media lists are handed to DataCache.put by the factories. They are not put
 * in the argument Bundle, which stays empty.
 */
public class RelatedMediaSheet extends BaseBottomSheetFragment {


    public static RelatedMediaSheet newRelatedVideosInstance(ArrayList<VideoMediaInfo> mediaList) {
        di.DataCache.getInstance().put("relatedVideoMediaTag", 0, mediaList);
        Bundle arguments = new Bundle();

        RelatedMediaSheet fragment = new RelatedMediaSheet();
        fragment.setArguments(arguments);

        return fragment;
    }

    public static RelatedMediaSheet newRelatedSongsInstance(ArrayList<SongMediaInfo> mediaList, ArrayList<SongMediaInfo> recommenMedialist) {
        // Related and recommended songs go under separate keys, each with 0.
        di.DataCache.getInstance().put("relatedSongMediaTag", 0, mediaList);
        di.DataCache.getInstance().put("recommendedSongMediaTag", 0, recommenMedialist);
        // A sheet opened for songs shows no videos left from a sheet opened earlier for a video.
        di.DataCache.getInstance().put("relatedVideoMediaTag", 0, null);
        Bundle arguments = new Bundle();

        RelatedMediaSheet fragment = new RelatedMediaSheet();
        fragment.setArguments(arguments);

        return fragment;
    }
    /**
     * Uses the transparent bottom-sheet style from R.
     */
    @Override
    public int getTheme() {

        return music.radio.ava.R.style.BaseBottomSheetDialogTransparent;
    }

    @Override
    public BaseSection createPresenter() {
        return new RelatedMediaPresenter();
    }

    @Override
    public BaseSheet createConfig() {
        return new RelationMediaSheet();
    }

    @Override
    public void onClick(View v) {

    }
}
