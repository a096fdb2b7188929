package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.ArtistInfoFragmentTab;
import app.fragment.BaseScreen;
import sort.SortOrder;
import toolbar.ToolbarConfig;
import ui.ArtistPagerView;
import ui.BasePresenter;

public class ArtistPagerFragment extends BaseSongScreen {

    /**
     * The artist id travels under "KEY_ARTIST_ID", the same key used by the other artist screens.
     */
    public static ArtistPagerFragment newArtistInstance(final long artistId) {
        final Bundle args = new Bundle();
        final ArtistPagerFragment fragment = new ArtistPagerFragment();
        args.putLong("KEY_ARTIST_ID", artistId);
        fragment.B0(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArtistPagerView();
    }

    @Override
    public BaseScreen createAdapter() {
        return new ArtistInfoFragmentTab();
    }

    /**
     * Only forwards to the base class.
     */
    @Override
    public void Q(Context context) {
        super.Q(context);
    }

    /**
     * The order is fixed to TOP. Nothing in the arguments changes it.
     */
    @Override
    public SortOrder getSortOrder() {
        return SortOrder.TOP;
    }

    /**
     * Delegates clicks to clickHandler, which must be non-null by the time a click arrives.
     */
    @Override
    public void onClick(View v) {
        clickHandler.onClick(v);
    }
}
