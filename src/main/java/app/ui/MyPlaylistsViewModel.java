/*
 * Sets up the user's playlists screen with two recyclers: filter chips on top and playlists below.
 * Both are backed by one PlaylistsViewModel built from the user playlist repository and utils.
 * Filters are observed by PlaylistListObserver, which submits them to the chip adapter. The
 * playlist list is observed by UpdateListObserver. The lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import javax.inject.Provider;

import app.di.AppComponent;
import app.di3.AlbumModule;
import app.di3.ImageLoaderFactory;
import app.di3.PlaylistsViewModelProvider;
import app.widgets.GradientPalette;
import app.fragment.BaseScreen;
import app.fragment.MyPlaylistsScreen;
import app.screen.BaseFragment;
import app.ui.binding.DualRecyclerBinding2;
import app.viewmodel.PlaylistsViewModel;
import app.viewmodel.factory.playlist.PlaylistsViewModelFactoryProvider;
import adapter.ChipAdapter;
import adapter.PlaylistAdapter2;

import music.radio.ava.App;

import utils.Utils;

public class MyPlaylistsViewModel extends app.ui.BaseFragment {

    public PlaylistsViewModel viewModel;

    public DualRecyclerBinding2 binding;
    public ChipAdapter songAdapter;
    public PlaylistAdapter2 albumAdapter;

    @Override
    public void setup(BaseFragment fragment, View rootView, BaseScreen screen) {
        lifecycleOwner = fragment;
        rootView2 = rootView;
        params = screen;

        // build the screen's dependencies from the app component
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        AlbumModule module = new AlbumModule(
                fragment, (DualRecyclerBinding2) ((MyPlaylistsScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, AlbumModule.class);
        PlaylistsViewModelFactoryProvider factoryProvider = new PlaylistsViewModelFactoryProvider(
                appComponent.userPlaylistRepositoryProvider, appComponent.utilsProvider);
        // DoubleCheck caches the first view model, so every get on this provider in setup returns
        // the same instance.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new PlaylistsViewModelProvider(module, factoryProvider));
        DualRecyclerBinding2 moduleBinding = module.binding;
        // Throws a NullPointerException with this message if the module has no binding.
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        viewModel = (PlaylistsViewModel) viewModelProvider.get();

        //song adapter
        Utils chipUtils = appComponent.utilsProvider.get();
        PlaylistsViewModel chipViewModel = (PlaylistsViewModel) viewModelProvider.get();
        // Throws a NullPointerException with this message if the provider returned null.
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        songAdapter = new ChipAdapter(chipUtils, chipViewModel);

        //album adapter
        Utils playlistUtils = appComponent.utilsProvider.get();
        // Besides utils and the shared view model, the playlist adapter takes a GradientPalette
        // from the dialog provider.
        GradientPalette dialogManager = appComponent.dialogProvider.get();
        PlaylistsViewModel playlistViewModel = (PlaylistsViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(playlistViewModel, "Cannot return null from a non-@Nullable @Provides method");
        albumAdapter = new PlaylistAdapter2(playlistUtils, dialogManager, playlistViewModel);

        // Each recycler gets its adapter before its LiveData is observed, so a value delivered on
        // registration has somewhere to go.
        binding.firstRecycler.setAdapter(songAdapter);
        // PlaylistListObserver ignores null and submits each non-null list to songAdapter.
        viewModel.filters.observe(lifecycleOwner, new PlaylistListObserver(this));

        // setup list
        binding.secondRecycler.setAdapter(albumAdapter);
        // UpdateListObserver receives each value of mediatorPlaylists while the fragment is
        // active.
        viewModel.mediatorPlaylists.observe(lifecycleOwner, new UpdateListObserver(this));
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
