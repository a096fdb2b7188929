/*
 * Builds the listen-later screen: a chip list of categories and a second list of saved songs shown
 * with checkboxes. Both are driven by one ListenLaterViewModel made from the listen-later store
 * and utils. Categories are observed by AlbumsObserver. Songs are observed by EmptyStateObserver3,
 * which switches between the empty view and the list. The lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import javax.inject.Provider;

import app.di.AppComponent;
import app.di3.BindingHolder;
import app.di3.ListenLaterViewModelProvider;
import app.fragment.BaseScreen;
import app.fragment.ListenLaterFragmentTab;
import app.screen.BaseFragment;
import app.ui.binding.TwoListsBinding;
import app.viewmodel.ListenLaterViewModel;
import app.viewmodel.factory.ListenLaterViewModelFactoryProvider;
import adapter.ChipAdapter;
import adapter.SongAdapter2;

import music.radio.ava.App;

import utils.Utils;

public class ListenLaterPresenter extends BasePresenter {

    public ListenLaterViewModel viewModelFactory;

    public TwoListsBinding binding;
    public ChipAdapter songAdapter;
    public SongAdapter2 playlistAdapter;

    @Override
    public void setup(BaseFragment fragment, View rootView, BaseScreen screen) {
        lifecycleOwner = fragment;
        rootView2 = rootView;
        params = screen;

        // build the screen's dependencies from the app component
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        BindingHolder bindingHolder = new BindingHolder(
                fragment, (TwoListsBinding) ((ListenLaterFragmentTab) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(bindingHolder, BindingHolder.class);
        ListenLaterViewModelFactoryProvider factoryProvider = new ListenLaterViewModelFactoryProvider(
                appComponent.listenLaterStoreProvider, appComponent.utilsProvider);
        // DoubleCheck keeps the first view model it creates, so each later get below returns that
        // same instance.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new ListenLaterViewModelProvider(bindingHolder, factoryProvider));
        Utils utils = appComponent.utilsProvider.get();
        viewModelFactory = (ListenLaterViewModel) viewModelProvider.get();
        TwoListsBinding holderBinding = bindingHolder.binding;
        // Throws a NullPointerException with this message if the holder has no binding.
        dagger.internal.Preconditions.checkNotNull(holderBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = holderBinding;

        //song adapter
        Utils chipUtils = appComponent.utilsProvider.get();
        ListenLaterViewModel chipViewModel = (ListenLaterViewModel) viewModelProvider.get();
        // Throws a NullPointerException with this message if the provider returned null.
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        songAdapter = new ChipAdapter(chipUtils, chipViewModel);

        //episodes adapter
        Utils listUtils = appComponent.utilsProvider.get();
        ListenLaterViewModel listViewModel = (ListenLaterViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(listViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // The song list adapter receives the cached view model too, so both adapters and the
        // observers hold one view model instance.
        playlistAdapter = new SongAdapter2(listUtils, listViewModel);

        viewModelFactory.categories.observe(lifecycleOwner, new AlbumsObserver(this));

        // setup list
        playlistAdapter.showCheckbox = true;
        binding.listSecond.setAdapter(playlistAdapter);
        // EmptyStateObserver3 reads binding and playlistAdapter, so both must be set before this
        // registration.
        viewModelFactory.songs.observe(lifecycleOwner, new EmptyStateObserver3(this));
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
