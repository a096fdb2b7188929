/*
 * Opens a bottom sheet for reporting a song, using a PlaylistDetailFragment presenter and a
 * ReportProblemSheet config.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseSheet;
import app.fragment.ReportProblemSheet;
import app.ui.BaseSection;
import app.ui.PlaylistDetailFragment;

public class ReportSongSheet extends BaseBottomSheetFragment {

    public static ReportSongSheet newReportSongInstance(long songID) {
        // The song ID is stored as a long under "reportSongKey", the only argument the sheet
        // receives.
        Bundle args = new Bundle();
        args.putLong("reportSongKey", songID);

        ReportSongSheet fragment = new ReportSongSheet();
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public BaseSection createPresenter() {
        return new PlaylistDetailFragment();
    }

    @Override
    public BaseSheet createConfig() {
        return new ReportProblemSheet();
    }

    @Override
    public void onClick(View v) {

    }
}
