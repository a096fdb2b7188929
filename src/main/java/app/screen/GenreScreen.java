/*
 * Shows one genre through a TabbedScreenFragment presenter and a GenreInfoScreen adapter, with the
 * genre's ID and name passed in the argument Bundle.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.GenreInfoScreen;
import app.ui.BasePresenter;
import app.ui.TabbedScreenFragment;
import app.toolbar.ToolbarConfig;

public class GenreScreen extends BaseFragment {

    public static GenreScreen newGenreInstance(long genreID, String genreName) {
        // Readers must use the same keys: "genreKeyID" as a long and "genreKeyName" as a String. A
        // null name is stored as null.
        Bundle mArgs = new Bundle();
        mArgs.putLong("genreKeyID", genreID);
        mArgs.putString("genreKeyName", genreName);

        GenreScreen fragment = new GenreScreen();
        fragment.setArguments(mArgs);

        return fragment;
    }
    @Override
    public BasePresenter createPresenter() {
        return new TabbedScreenFragment();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new GenreInfoScreen();
    }

    @Override
    public void onClick(View v) {

    }
}
