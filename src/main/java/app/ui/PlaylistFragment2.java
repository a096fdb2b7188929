/*
 * Sets up a tabbed pager for one user playlist read from the host fragment's arguments. setup
 * takes the screen's ViewPagerTabsBinding2 and builds a GenreTabsAdapter on the host's child
 * fragment manager for the playlist id. It then links the tab layout to the pager and styles the
 * tabs. The playlist name goes to the screen's toolbar when one is present. The lifecycle
 * overrides are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.fragment.BaseScreen;
import app.fragment.MediaUserPlaylistScreen;
import app.tabs.GenreTabsAdapter;
import app.ui.binding.ViewPagerTabsBinding2;
import app.widgets.ToolbarHelper;

import music.radio.ava.App;

import utils.Utils;

public class PlaylistFragment2 extends BaseFragment {
    public ViewPagerTabsBinding2 binding;

    public GenreTabsAdapter tabsAdapter;

    public Utils utils;

    public String playlistName;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        ViewPagerTabsBinding2 screenBinding = (ViewPagerTabsBinding2) ((MediaUserPlaylistScreen) data).binding;
        dagger.internal.Preconditions.checkNotNull(screenBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = screenBinding;
        androidx.fragment.app.FragmentManager childManager = parent.getChildManager();
        dagger.internal.Preconditions.checkNotNull(childManager, "Cannot return null from a non-@Nullable @Provides method");
        tabsAdapter = new GenreTabsAdapter(childManager,
                parent.getArguments().getLong("KEY_USER_PLAYLIST_ID", 0L));
        utils = appComponent.utilsProvider.get();

        // Bundle.getString with a default returns that default also when the stored value is null,
        // so the check below does not fail here.
        String name = parent.getArguments().getString("KEY_USER_PLAYLIST_NAME", "");
        dagger.internal.Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        playlistName = name;
        ToolbarHelper appToolbarHelper = data.loadingOverlay;

        if (appToolbarHelper != null) {
            appToolbarHelper.setTitle(name);
        }

        binding.viewPager.setAdapter(tabsAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        // The tab layout is linked after the adapter is set so it builds one tab per adapter page,
        // and the typeface is applied afterwards so those tabs exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        utils.applyTabTypeface(binding.tabLayout);
    }

    @Override
    public void onStart () {

    }

    @Override
    public void onDestroy () {

    }

    @Override
    public void onPause () {

    }

    @Override
    public void onResume () {

    }
}
