/*
 * Takes an artist id through its arguments and wires a MainScreenView presenter with an
 * ArtistAlbumsFragmentTab adapter; no toolbar config is supplied.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.ArtistAlbumsFragmentTab;
import app.fragment.BaseScreen;
import app.ui.BasePresenter;
import app.ui.MainScreenView;
import toolbar.ToolbarConfig;

public class ArtistFragment extends BaseFragment {

    public static ArtistFragment newArtistInstance(final long artistId) {
        final Bundle args = new Bundle();
        final ArtistFragment fragment = new ArtistFragment();
        args.putLong("KEY_ARTIST_ID", artistId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // Null means this screen provides no ToolbarConfig of its own.
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainScreenView();
    }

    @Override
    public BaseScreen createAdapter() {
        return new ArtistAlbumsFragmentTab();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Passes the click straight to the clickHandler inherited from BaseFragment, which must be
        // non-null here.
        clickHandler.onClick(v);
    }
}
