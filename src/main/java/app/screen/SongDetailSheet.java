/*
 * Shows one song, chosen by ID, through a PlayerFragment presenter and a SongFragmentTab adapter,
 * in one of several modes. Each factory writes the song ID and a SongScreenAction name into the
 * Bundle under "songID" and "KeyAction", and the list factory also stores items in DataCache. The
 * static actionKey holds the mode of the latest factory call that sets it and is shared by all
 * instances.
 */
package app.screen;

import Repository.Remote.Song.SongMediaInfo;

import android.os.Bundle;
import android.view.View;

import enums.SongScreenAction;

import java.util.ArrayList;

import app.fragment.BaseScreen;
import app.fragment.SongFragmentTab;
import app.ui.BasePresenter;
import app.model.SortOrder;
import app.ui.PlayerFragment;
import app.toolbar.ToolbarConfig;

public class SongDetailSheet extends BaseFragment {
    /**
     * Being static, it holds one value for the whole process, not one per fragment, so it reflects
     * the most recent factory call rather than this fragment's own mode. It keeps its initial
     * value until a factory assigns it.
     */
    public static String actionKey = "";
    public static SongDetailSheet newComingSoonInstance(long songID) {
        Bundle mArgs = new Bundle();
        mArgs.putLong("songID", songID);
        mArgs.putString("KeyAction", SongScreenAction.COMING_SOON.getName());
        actionKey = SongScreenAction.COMING_SOON.getName();
        SongDetailSheet fragment = new SongDetailSheet();
        fragment.setArguments(mArgs);
        return fragment;
    }

    public static SongDetailSheet newNormalInstance(long songID) {
        Bundle mArgs = new Bundle();
        mArgs.putLong("songID", songID);
        mArgs.putString("KeyAction", SongScreenAction.NORMAL.getName());
        actionKey = SongScreenAction.NORMAL.getName();
        SongDetailSheet fragment = new SongDetailSheet();
        fragment.setArguments(mArgs);

        return fragment;
    }
    public static SongDetailSheet newDownloadedInstance(long songID) {
        Bundle mArgs = new Bundle();
        mArgs.putLong("songID", songID);
        mArgs.putString("KeyAction", SongScreenAction.NORMAL_FROM_DOWNLOADED.getName());
        actionKey = SongScreenAction.NORMAL_FROM_DOWNLOADED.getName();
        SongDetailSheet fragment = new SongDetailSheet();
        fragment.setArguments(mArgs);
        return fragment;
    }

    /**
     * Unlike the other factories, this one leaves actionKey unchanged. After newNormalInstance
     * followed by this call, actionKey holds the NORMAL name while this fragment's Bundle holds
     * QUICK_ACTION.
     */
    public static SongDetailSheet newQuickActionInstance(long songID) {
        Bundle mArgs = new Bundle();
        mArgs.putLong("songID", songID);
        mArgs.putString("KeyAction", SongScreenAction.QUICK_ACTION.getName());
        SongDetailSheet fragment = new SongDetailSheet();
        fragment.setArguments(mArgs);
        return fragment;
    }
    public static SongDetailSheet newListInstance(long songID, ArrayList<SongMediaInfo> items) {
        // Items go to DataCache.put under "SongFrg", not into the Bundle.
        di.DataCache.getInstance().put("SongFrg", 0, items);
        Bundle mArgs = new Bundle();
        mArgs.putLong("songID", songID);
        mArgs.putString("KeyAction", SongScreenAction.LIST.getName());
        actionKey = SongScreenAction.LIST.getName();
        SongDetailSheet fragment = new SongDetailSheet();
        fragment.setArguments(mArgs);

        return fragment;
    }

    /**
     * Only calls the parent and adds no cleanup of its own.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public BasePresenter createPresenter() {
        return new PlayerFragment();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new SongFragmentTab();
    }

    /**
     * Returns TOP on every call, whatever the mode or arguments.
     */
    public SortOrder getSortOrder() {
        return SortOrder.TOP;
    }

    @Override
    public void onClick(View v) {

    }
}
