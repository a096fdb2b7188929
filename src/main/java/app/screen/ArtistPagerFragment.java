/*
 * Holds an artist id in its arguments and wires an ArtistInfoFragment presenter with an
 * ArtistInfoFragmentTab adapter. It also reports a fixed sort order and forwards clicks to
 * clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.ArtistInfoFragmentTab;
import app.fragment.BaseScreen;
import app.ui.BasePresenter;
import app.model.SortOrder;
import app.ui.ArtistInfoFragment;
import toolbar.ToolbarConfig;

public class ArtistPagerFragment extends BaseFragment {

    public static ArtistPagerFragment newArtistInstance(final long artistId) {
        final Bundle args = new Bundle();
        final ArtistPagerFragment fragment = new ArtistPagerFragment();
        // Uses the same KEY_ARTIST_ID key as the other artist fragments.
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
        return new ArtistInfoFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new ArtistInfoFragmentTab();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Always TOP, whatever the arguments hold; with no setter, callers cannot change the order for
     * this screen.
     */
    public SortOrder getSortOrder() {
        return SortOrder.TOP;
    }

    @Override
    public void onClick(View v) {
        clickHandler.onClick(v);
    }
}
