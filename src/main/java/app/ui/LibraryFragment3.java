/*
 * Sets up a list of downloaded playlists with a letter filter strip. setup builds a module from
 * the host fragment and the screen's AlphabetListBinding, then memoizes the view model factory.
 * One DownloadedPlaylistsViewModel is shared among the fragment, the ChipAdapter and the
 * PlaylistAdapter3. Three observers route its state: loading goes to LoadingObserver2, filter
 * items to the chip adapter via FavoriteListObserver, and playlists to the playlist adapter via
 * RecentListObserver. The lifecycle overrides are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.PagerFlagProvider;
import app.di3.SearchViewModelFactory;
import app.di3.WidgetBinding;
import app.factory.SettingsViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.DownloadedPlaylistsScreen;
import app.ui.binding.AlphabetListBinding;
import app.viewmodel.DownloadedPlaylistsViewModel;

import adapter.ChipAdapter;
import adapter.PlaylistAdapter3;

import javax.inject.Provider;

import music.radio.ava.App;

import utils.Utils;

public class LibraryFragment3 extends BaseFragment {
    public DownloadedPlaylistsViewModel viewModel;
    public AlphabetListBinding binding;

    public ChipAdapter chipAdapter;
    public PlaylistAdapter3 playlistAdapter;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        WidgetBinding homeModule = new WidgetBinding(parent, (AlphabetListBinding) ((DownloadedPlaylistsScreen) data).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(homeModule, WidgetBinding.class);
        PagerFlagProvider adapterProvider = new PagerFlagProvider(homeModule);
        // The factory depends on a flag provided by the module, the download store and the utils
        // provider; DoubleCheck then makes every get() on searchProvider return the same view
        // model.
        SettingsViewModelFactoryProvider provider = new SettingsViewModelFactoryProvider(adapterProvider, appComponent.downloadStoreProvider, appComponent.utilsProvider);
        SearchViewModelFactory factory = new SearchViewModelFactory(homeModule, provider);
        Provider searchProvider = dagger.internal.DoubleCheck.provider(factory);

        Utils helper = appComponent.utilsProvider.get();

        viewModel = (DownloadedPlaylistsViewModel) searchProvider.get();

        AlphabetListBinding moduleBinding = homeModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        Utils chipHelper = appComponent.utilsProvider.get();
        DownloadedPlaylistsViewModel chipViewModel = (DownloadedPlaylistsViewModel) searchProvider.get();
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.chipAdapter = new ChipAdapter(chipHelper, chipViewModel);

        Utils playlistHelper = appComponent.utilsProvider.get();
        DownloadedPlaylistsViewModel playlistViewModel = (DownloadedPlaylistsViewModel) searchProvider.get();
        dagger.internal.Preconditions.checkNotNull(playlistViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.playlistAdapter = new PlaylistAdapter3(playlistHelper, playlistViewModel);

        // Both list adapters exist before any observer is registered, since LiveData may dispatch
        // its current value during observe and the list observers read the adapters from this
        // fragment.
        viewModel.isLoading.observe(lifecycleOwner, new LoadingObserver2(this));
        binding.alphabetList.setAdapter(chipAdapter);
        viewModel.filterItems.observe(lifecycleOwner, new FavoriteListObserver(this));

        binding.contentList.setAdapter(playlistAdapter);
        // Set before playlists are observed, so rows bound from the first emitted list already
        // have the remove button flag on.
        playlistAdapter.showRemoveButton = true;
        viewModel.playlists.observe(lifecycleOwner, new RecentListObserver(this));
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
