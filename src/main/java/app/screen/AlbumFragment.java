/*
 * Fragment built from an album id kept in its arguments. Its overrides supply a HomeScreenFragment
 * presenter and an AlbumFragmentTab adapter, leave the toolbar config empty, and send clicks to
 * the inherited clickHandler.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.AlbumFragmentTab;
import app.fragment.BaseScreen;
import app.ui.BasePresenter;
import app.ui.HomeScreenFragment;
import toolbar.ToolbarConfig;

public class AlbumFragment extends BaseFragment {
    public static AlbumFragment newAlbumInstance(final long albumId) {
        final Bundle args = new Bundle();
        final AlbumFragment fragment = new AlbumFragment();
        // Stored as a long under KEY_ALBUM_ID, so any reader of the arguments must use the same
        // key.
        args.putLong("KEY_ALBUM_ID", albumId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomeScreenFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public BaseScreen createAdapter() {
        return new AlbumFragmentTab();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Every click is forwarded unchanged, and clickHandler must already be set or this throws.
        clickHandler.onClick(v);

    }
}
