package app.screen;

import Repository.Remote.Song.SongMediaInfo;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseSheet;
import app.fragment.SongOptionSheetTab;
import app.ui.BaseSection;
import app.ui.ComponentInjector;

/**
 * Sheet pairing a ComponentInjector section with a SongOptionSheetTab config.
 */
public class SongOptionSheet extends BaseBottomSheetFragment {

    public static SongOptionSheet newSongOptionInstance(SongMediaInfo selectedItem, boolean isDownloaded) {
        // The item goes to DataCache.put and the downloaded flag goes into the Bundle. Both use
        // the name "SongOptionSheet", but they are separate stores.
        di.DataCache.getInstance().put("SongOptionSheet", 0, selectedItem);
        Bundle mArgs = new Bundle();
        mArgs.putBoolean("SongOptionSheet", isDownloaded);

        SongOptionSheet fragment = new SongOptionSheet();
        fragment.setArguments(mArgs);

        return fragment;
    }

    @Override
    public BaseSection createPresenter() {
        return new ComponentInjector();
    }
    @Override
    public BaseSheet createConfig() {
        return new SongOptionSheetTab();
    }

    @Override
    public void onClick(View v) {

    }
}
