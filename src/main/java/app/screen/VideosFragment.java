/*
 * Screen that pairs a LatestVideosScreen adapter with a SearchScreenFragment presenter; its
 * factory parks the videos in DataCache under its own key, with empty arguments.
 */
package app.screen;

import Repository.Remote.Video.VideoMedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseScreen;
import app.fragment.LatestVideosScreen;
import app.navigation.ToolbarConfig;
import app.ui.SearchScreenFragment;

public class VideosFragment extends BaseFragment {
    /**
     * videos is not put into args. It goes to DataCache.put with "NewVideosHomeFrg" and 0, and
     * args stays empty.
     */
    public static VideosFragment newInstance(ArrayList<VideoMedia> videos) {
        di.DataCache.getInstance().put("NewVideosHomeFrg", 0, videos);
        Bundle args = new Bundle();
        VideosFragment fragment = new VideosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // A null host means back follows the back stack: a pop, or finishing the activity at one
        // entry or none.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new SearchScreenFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are passed to the superclass untouched.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new LatestVideosScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Clicks reach the LatestVideosScreen adapter that BaseFragment created last.
        adapter.onClick(view);
    }
}
