/*
 * Screen that pairs the NewAlbumsScreen adapter with an app.ui.SongsFragment presenter and builds
 * its view through BaseFragment, with clicks forwarded to the adapter.
 */
package app.screen;

import Repository.Remote.Album.AlbumMedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseScreen;
import app.fragment.NewAlbumsScreen;
import app.navigation.ToolbarConfig;

public class AlbumsFragment extends BaseFragment {

    /**
     * albums is not put into args. It goes to DataCache.put with "NewAlbumsHomeFrg" and 0, and
     * args stays empty.
     */
    public static AlbumsFragment newInstance(ArrayList<AlbumMedia> albums) {
        di.DataCache.getInstance().put("NewAlbumsHomeFrg", 0, albums);
        Bundle args = new Bundle();
        AlbumsFragment fragment = new AlbumsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // With no host, handleBackPress uses the back stack: one entry or none finishes the
        // activity, and more entries pop one.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new app.ui.SongsFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new NewAlbumsScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // adapter is set in BaseFragment.onAttach and rebuilt in onCreateView after a teardown, so
        // a click only arrives once it exists.
        adapter.onClick(view);
    }
}
