/*
 * Screen controller for an artist's song list that grows page by page. setup casts the screen to
 * ArtistTracksScreen, builds a GenreModule from its binding, and wires the view-model factory by
 * hand from the app component's providers plus an artist id provider made from that module. Songs
 * reach the adapter through GenreListObserver2, and InfiniteScrollListener asks for further pages
 * during scrolling. onStart asks the view model's utils to unregister the view model from its bus;
 * the other callbacks are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.ArtistIdProvider2;

import app.di3.GenreModule;

import app.di3.SongsViewModelProvider;

import app.viewmodel.factory.DetailViewModelFactoryProvider;

import app.fragment.ArtistTracksScreen;

import app.fragment.BaseScreen;

import app.screen.BaseFragment;

import app.ui.binding.RecyclerBinding;

import app.viewmodel.ArtistSongsViewModel;

import adapter.SongInfoAdapter;

import music.radio.ava.App;

import javax.inject.Provider;

import utils.Utils;

public class LibraryFragment2 extends ScreenController {
    public RecyclerBinding binding;
    public SongInfoAdapter adapter;
    public ArtistSongsViewModel viewModel;

    @Override
    public void setup(BaseFragment host, View rootView, BaseScreen params) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = params;
        // A missing application component ends setup with a NullPointerException before the
        // binding, view model or adapter is set.
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        ArtistTracksScreen fragmentImpl = (ArtistTracksScreen) params;
        GenreModule genreModule = new GenreModule(lifecycleOwner, (RecyclerBinding) fragmentImpl.binding);
        dagger.internal.Preconditions.checkBuilderRequirement(genreModule, GenreModule.class);
        ArtistIdProvider2 artistIdProvider = new ArtistIdProvider2(genreModule);
        DetailViewModelFactoryProvider factory = new DetailViewModelFactoryProvider(
                appComponent.repositoryProvider, appComponent.dispatcherProvider,
                appComponent.routerProvider, appComponent.notifierProvider,
                appComponent.utilsProvider, artistIdProvider);
        // DoubleCheck keeps the first ArtistSongsViewModel created, so viewModel and the adapter's
        // view model are one object, and page changes made by the scroll listener are seen by
        // both.
        Provider provider = dagger.internal.DoubleCheck.provider(new SongsViewModelProvider(genreModule, factory));
        appComponent.utilsProvider.get();
        viewModel = (ArtistSongsViewModel) provider.get();
        RecyclerBinding moduleBinding = genreModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        Utils adapterUtils = appComponent.utilsProvider.get();
        ArtistSongsViewModel adapterViewModel = (ArtistSongsViewModel) provider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new SongInfoAdapter(adapterUtils, adapterViewModel);
        // The scroll listener casts this recyclerView's layout manager to LinearLayoutManager, so
        // the list must use one.
        binding.recyclerView.setAdapter(adapter);
        viewModel.songs.observe(lifecycleOwner, new GenreListObserver2(this));
        binding.recyclerView.addOnScrollListener(new InfiniteScrollListener(this));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
        ArtistSongsViewModel artistSongsViewModel = this.viewModel;
        artistSongsViewModel.utils.unregisterBus(artistSongsViewModel);
    }

    @Override
    public void onDestroy() {
    }
}
