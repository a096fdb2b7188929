/*
 * Builds a bottom sheet from a MediaListFragment presenter and a SleepTimeSheet config, with an
 * empty argument Bundle.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseSheet;
import app.fragment.SleepTimeSheet;
import app.ui.BaseSection;
import app.ui.MediaListFragment;

public class ShareSheet extends BaseBottomSheetFragment {

    public static ShareSheet newInstance() {
        Bundle args = new Bundle();

        ShareSheet fragment = new ShareSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseSection createPresenter() {
        return new MediaListFragment();
    }

    @Override
    public BaseSheet createConfig() {
        return new SleepTimeSheet();
    }

    /**
     * Click events are ignored in this sheet.
     */
    @Override
    public void onClick(View v) {

    }
}
