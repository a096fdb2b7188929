/*
 * Fragment built from an artist id whose presenter is an AlbumsFragment and whose adapter is an
 * ArtistVideosScreen. The id rides in the arguments bundle, and clicks are forwarded to the
 * inherited clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.ArtistVideosScreen;
import app.fragment.BaseScreen;
import app.ui.AlbumsFragment;
import app.ui.BasePresenter;
import toolbar.ToolbarConfig;

public class ArtistListFragment extends BaseFragment {

    public static ArtistListFragment newArtistInstance(final long artistId) {
        final Bundle args = new Bundle();
        final ArtistListFragment fragment = new ArtistListFragment();
        // Stored as given with no range check, so a 0 or negative id reaches the screen unchanged.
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
        return new AlbumsFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new ArtistVideosScreen();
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
