/*
 * Sets up a playlist detail screen: setup builds a per-screen Dagger graph from the
 * PlaylistScreen's binding and playlist id, takes a PlaylistDetailViewModel from it, and observes
 * its track count, playlist and song LiveData into the progress button, header and song list.
 * onStart registers the view model with its utils, which relies on setup having run first.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.PlayListIdProvider;
import app.di3.PlaylistModule;
import app.di3.DownloadFactory;

import app.ui.binding.AlbumDetailBinding;

import app.viewmodel.PlaylistDetailViewModel;

import adapter.SongInfoAdapter;

import app.factory.PlaylistDetailViewModelFactoryProvider;


import app.fragment.BaseScreen;
import app.fragment.PlaylistScreen;

import music.radio.ava.App;

import javax.inject.Provider;

import utils.Utils;
import app.support.ImageLoader;

public class SongDetailView extends BaseView {
    public SongInfoAdapter adapter;
    public AlbumDetailBinding binding;
    public PlaylistDetailViewModel playerViewModel;
    public Utils utils;
    public ImageLoader syncer;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
        this.playerViewModel.utils.register(this.playerViewModel);
    }

    @Override
    public void setup(final app.screen.BaseFragment lifecycleOwner, final View rootView2, final BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView2;
        this.params = params;
        final AppComponent appComponent = (AppComponent)App.instance.appComponent;
        // A missing app component throws NullPointerException.
        if (appComponent == null) {
            throw null;
        }
        // params must be a PlaylistScreen whose binding is an AlbumDetailBinding, or the
        // casts throw.
        final PlaylistModule playlistModule = new PlaylistModule(lifecycleOwner, (AlbumDetailBinding)((PlaylistScreen)params).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(playlistModule, PlaylistModule.class);
        // The view model factory gets the playlist id from the module plus app-wide repository,
        // dispatcher, tracer, observer, router, utils and notifier providers; DoubleCheck caches
        // the first view model built.
        final Provider wrap = dagger.internal.DoubleCheck.provider(new DownloadFactory(playlistModule, new PlaylistDetailViewModelFactoryProvider(new PlayListIdProvider(playlistModule), appComponent.repositoryProvider, appComponent.dispatcherProvider, appComponent.tracerProvider, appComponent.observerProvider, appComponent.routerProvider, appComponent.utilsProvider, appComponent.notifierProvider), appComponent.utilsProvider));
        final AlbumDetailBinding binding = playlistModule.binding;
        dagger.internal.Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding;
        this.utils = appComponent.utilsProvider.get();
        this.syncer = appComponent.syncerProvider.get();
        // Because of that cache, this get and the one below return the same
        // PlaylistDetailViewModel, so the adapter and this view share it.
        this.playerViewModel = (PlaylistDetailViewModel)wrap.get();
        final Utils adapterUtils = appComponent.utilsProvider.get();
        final PlaylistDetailViewModel adapterViewModel = (PlaylistDetailViewModel)wrap.get();
        if (adapterViewModel == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.adapter = new SongInfoAdapter(adapterUtils, adapterViewModel);
        // trackCount goes to ProgressObserver3, which sets progressButton's progress.
        this.playerViewModel.trackCount.observe(this.lifecycleOwner, new ProgressObserver3(this));
        this.playerViewModel.playlist.observe(this.lifecycleOwner, new PlaylistHeaderObserver(this));
        this.binding.songList.setAdapter(this.adapter);
        // Updates for all three LiveData arrive only while lifecycleOwner is at least started.
        this.playerViewModel.songs.observe(this.lifecycleOwner, new TracksObserver(this));
    }
}
