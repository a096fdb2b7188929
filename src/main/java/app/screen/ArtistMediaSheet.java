/*
 * Bottom sheet fed with a list of artists through DataCache rather than its arguments. It supplies
 * a MainListFragment2 presenter and a config of type app.fragment.ArtistMediaSheet.
 */
package app.screen;

import Repository.Remote.ArtistReq.Artist;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseSheet;
import app.ui.BaseSection;
import app.ui.MainListFragment2;

import java.util.ArrayList;

public class ArtistMediaSheet extends BaseBottomSheetFragment {
    /**
     * The artist list is passed to DataCache under the key "ArtistMediaSheet" with 0. The
     * arguments bundle stays empty.
     */
    public static ArtistMediaSheet newArtistSheet(ArrayList<Artist> artists) {
        di.DataCache.getInstance().put("ArtistMediaSheet", 0, artists);
        Bundle args = new Bundle();
        ArtistMediaSheet fragment = new ArtistMediaSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseSection createPresenter() {
        return new MainListFragment2();
    }

    @Override
    public BaseSheet createConfig() {
        // Fully qualified because this class has the same simple name; the config is the
        // app.fragment type, not a new instance of this sheet.
        return new app.fragment.ArtistMediaSheet();
    }

    @Override
    public void onClick(View v) {

    }
}
