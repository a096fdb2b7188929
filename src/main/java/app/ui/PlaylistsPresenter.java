package app.ui;

import android.view.View;

import javax.inject.Provider;

import adapter.PlaylistAdapter3;
import app.di.AppComponent;
import app.di3.NewPlaylistsHomeFactory;
import app.di3.PlaylistBinding3;
import app.di3.PlayerViewModelFactory;
import app.factories.media.PlaylistListViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.PopularPlaylistsScreen;
import app.ui.binding.SongListBinding;
import app.viewmodel.PlaylistListViewModel;

import music.radio.ava.App;

/**
 * Popular playlists list: starts from the playlists the host handed over and loads further pages
 * near the end of the list.
 */
public class PlaylistsPresenter extends BaseFragment {
    public SongListBinding binding;
    public PlaylistListViewModel viewModel;
    public PlaylistAdapter3 adapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // screen must be a PopularPlaylistsScreen whose binding is a SongListBinding, or the casts
        // throw.
        PlaylistBinding3 module = new PlaylistBinding3(host, (SongListBinding) ((PopularPlaylistsScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, PlaylistBinding3.class);
        // The first playlists are the ones PlaylistsFragment cached under "NewPlaylistsHomeFrg".
        PlaylistListViewModelFactoryProvider factoryProvider = new PlaylistListViewModelFactoryProvider(appComponent.repositoryProvider, (Provider) new NewPlaylistsHomeFactory(module));
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new PlayerViewModelFactory(module, (Provider) factoryProvider));
        viewModel = (PlaylistListViewModel) viewModelProvider.get();
        SongListBinding moduleBinding = module.target;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        adapter = new PlaylistAdapter3(appComponent.utilsProvider.get(), viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new SearchScrollListener(this));

        viewModel.playlists.observe(lifecycleOwner, new AlbumListObserver5(this));
    }

    @Override
    public void onDestroy() {
    }
}
