/*
 * Fragment built from an artist id kept in its arguments. It supplies a LibraryFragment2 presenter
 * and an ArtistTracksScreen adapter, returns no toolbar config and forwards clicks to the
 * inherited clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.ArtistTracksScreen;
import app.fragment.BaseScreen;
import app.ui.BasePresenter;
import app.ui.LibraryFragment2;
import toolbar.ToolbarConfig;

public class ArtistDetailFragment extends BaseFragment {

    public static ArtistDetailFragment newArtistInstance(final long artistId) {
        final Bundle args = new Bundle();
        final ArtistDetailFragment fragment = new ArtistDetailFragment();
        // KEY_ARTIST_ID is also written by ArtistFragment, ArtistListFragment and
        // ArtistPagerFragment, so all four store the id under one key.
        args.putLong("KEY_ARTIST_ID", artistId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LibraryFragment2();
    }

    @Override
    public BaseScreen createAdapter() {
        return new ArtistTracksScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        clickHandler.onClick(v);

    }
}
