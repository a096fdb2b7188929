/*
 * Fragment with no arguments that supplies a PlaylistDetailView presenter and a MyMusicScreen
 * adapter, leaves the toolbar config null and sends clicks to the inherited clickHandler.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MyMusicScreen;
import app.ui.BasePresenter;
import app.ui.PlaylistDetailView;
import toolbar.ToolbarConfig;

public class NotificationFragment extends BaseFragment {

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PlaylistDetailView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is added to the superclass handling, so this override changes no behaviour.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new MyMusicScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // clickHandler must be set before a click is delivered, or this throws a
        // NullPointerException.
        clickHandler.onClick(v);
    }


}
