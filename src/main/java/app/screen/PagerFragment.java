/*
 * Fragment carrying one boolean, KEY_IS_SHOW_IN_PAGER, in its arguments. It wires a
 * MusicListFragment presenter with a MyAlbumsScreen adapter, supplies no toolbar config and
 * forwards clicks to clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MyAlbumsScreen;
import app.ui.BasePresenter;
import app.ui.MusicListFragment;
import toolbar.ToolbarConfig;

public class PagerFragment extends BaseFragment {

    public static PagerFragment newInstance() {
        final Bundle args = new Bundle();
        // The flag is always written, false here, so readers find the key present in the bundle
        // from either factory.
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", false);
        final PagerFragment fragment = new PagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * newPagerInstance(false) builds the same arguments as newInstance(); pass true to set the
     * flag.
     */
    public static PagerFragment newPagerInstance(final boolean isPager) {
        final Bundle args = new Bundle();
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", isPager);
        final PagerFragment fragment = new PagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MusicListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public BaseScreen createAdapter() {
        return new MyAlbumsScreen();
    }

    @Override
    public void onClick(View v) {
        clickHandler.onClick(v);

    }
}
