package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.fragment.BaseScreen;
import app.fragment.DownloadsScreen;
import app.tabs.BrowseTabsAdapter;
import app.ui.binding.DownloadsTabsBinding;

/**
 * Downloads page: a pager with the downloaded tracks, videos, albums and playlists, switched by the
 * toggle group above it.
 */
public class ContentPresenter extends BaseFragment {
    public DownloadsTabsBinding binding;
    public BrowseTabsAdapter pagerAdapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        lifecycleOwner = host;
        rootView2 = rootView;
        params = screen;

        // The screen must be a DownloadsScreen whose binding is a DownloadsTabsBinding, or the cast
        // throws.
        DownloadsTabsBinding screenBinding = (DownloadsTabsBinding) ((DownloadsScreen) screen).binding;
        dagger.internal.Preconditions.checkNotNull(screenBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = screenBinding;

        FragmentManager fragmentManager = host.activity.getSupportFragmentManager();
        pagerAdapter = new BrowseTabsAdapter(fragmentManager);
        binding.viewPager.setAdapter(pagerAdapter);
        // All four pages stay alive.
        binding.viewPager.setOffscreenPageLimit(3);

        // The toggle group is wired once it is laid out.
        new Handler().post(new ThemeSelectRunnable(this));
    }

    @Override
    public void onDestroy() {
    }
}
