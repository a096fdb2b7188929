/*
 * Sets up a tabbed pager. It takes the binding from the screen, builds a LibraryTabsAdapter on the
 * activity's fragment manager and links the tab layout to the pager. The lifecycle callbacks are
 * empty.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.di.AppComponent;
import app.screen.BaseFragment;
import app.fragment.BaseScreen;
import app.fragment.HistoryScreen;
import app.ui.binding.ViewPagerTabsBinding;
import app.tabs.LibraryTabsAdapter;

import music.radio.ava.App;

import utils.Utils;

public class ChartPresenter extends BasePresenter {

    public ViewPagerTabsBinding binding;
    public LibraryTabsAdapter pagerAdapter;
    public Utils utils;

    @Override
    public void setup(BaseFragment fragment, View rootView, BaseScreen screen) {
        lifecycleOwner = fragment;
        rootView2 = rootView;
        params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        ViewPagerTabsBinding screenBinding = (ViewPagerTabsBinding) ((HistoryScreen) screen).binding;
        // Throws a NullPointerException with this message if the screen's binding is not set yet.
        dagger.internal.Preconditions.checkNotNull(screenBinding, "Cannot return null from a non-@Nullable @Provides method");

        binding = screenBinding; // get binding obj

        //        pager setup
        FragmentManager fragmentManager = fragment.activity.getSupportFragmentManager();
        dagger.internal.Preconditions.checkNotNull(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
        pagerAdapter = new LibraryTabsAdapter(fragmentManager); // pager adapter
        utils = appComponent.utilsProvider.get();
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);

        // tab setup
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        utils.applyTabTypeface(binding.tabLayout);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

}
