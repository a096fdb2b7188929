/*
 * Screen controller that builds a two-list media screen by hand in setup and feeds both lists from
 * one view model. setup casts the screen to HistorySongsScreen, makes a LibraryModule from its
 * binding, and wraps the view-model provider in DoubleCheck, so the viewModel field and both
 * adapters share one MediaFilterViewModel. The chip list follows mediaGroups and the song list
 * follows filteredMedia, through two observers bound to the host lifecycle. In this class setup is
 * what assigns binding, viewModel and the adapters, so it must run before they are read; the
 * lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.LibraryModule;

import app.di3.LyricsProvider;

import app.factories.simple.SimpleRepositoryViewModelFactoryProvider;

import app.fragment.BaseScreen;

import app.fragment.HistorySongsScreen;

import app.screen.BaseFragment;

import app.ui.binding.PlaylistsListBinding;

import app.viewmodel.MediaFilterViewModel;

import adapter.ChipAdapter;

import adapter.SongAdapter2;

import music.radio.ava.App;

import javax.inject.Provider;

import utils.Utils;

public class ArtistDetailFragment extends ScreenController {
    public PlaylistsListBinding binding;
    public MediaFilterViewModel viewModel;
    public ChipAdapter adapter;
    public SongAdapter2 headerAdapter;

    @Override
    public void setup(BaseFragment host, View rootView, BaseScreen params) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = params;
        // Without the application component nothing can be built, so setup throws a
        // NullPointerException before any binding, view model or adapter is set.
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        HistorySongsScreen fragment = (HistorySongsScreen) params;
        LibraryModule libraryModule = new LibraryModule(lifecycleOwner, (PlaylistsListBinding) fragment.binding);
        dagger.internal.Preconditions.checkBuilderRequirement(libraryModule, LibraryModule.class);
        SimpleRepositoryViewModelFactoryProvider factory =
                new SimpleRepositoryViewModelFactoryProvider(appComponent.songMediaStoreProvider);
        // DoubleCheck caches the first instance LyricsProvider yields, so each later get() returns
        // that same view model.
        Provider lyricsProvider = dagger.internal.DoubleCheck.provider(new LyricsProvider(libraryModule, factory));
        appComponent.utilsProvider.get();
        viewModel = (MediaFilterViewModel) lyricsProvider.get();
        PlaylistsListBinding moduleBinding = libraryModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        Utils chipUtils = appComponent.utilsProvider.get();
        MediaFilterViewModel chipViewModel = (MediaFilterViewModel) lyricsProvider.get();
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new ChipAdapter(chipUtils, chipViewModel);
        Utils songUtils = appComponent.utilsProvider.get();
        MediaFilterViewModel songViewModel = (MediaFilterViewModel) lyricsProvider.get();
        dagger.internal.Preconditions.checkNotNull(songViewModel, "Cannot return null from a non-@Nullable @Provides method");
        headerAdapter = new SongAdapter2(songUtils, songViewModel);
        // Each adapter is set on its RecyclerView and its list is observed with the host as
        // lifecycle owner, so updates stop once the host is destroyed.
        binding.recyclerFirst.setAdapter(adapter);
        viewModel.mediaGroups.observe(lifecycleOwner, new AlbumListObserver4(this));
        binding.recyclerSecond.setAdapter(headerAdapter);
        viewModel.filteredMedia.observe(lifecycleOwner, new SearchAlbumsObserver(this));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
