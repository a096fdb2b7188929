package app.ui;

import android.view.View;

import javax.inject.Provider;

import adapter.SongInfoAdapter;
import app.di.AppComponent;
import app.di3.AlbumBinding;
import app.di3.AlbumIdFactory;
import app.di3.UtilsFactory;
import app.factory.PlayerViewModelFactoryProvider;
import app.fragment.AlbumFragmentTab;
import app.fragment.BaseScreen;
import app.support.ImageLoader;
import app.ui.binding.ProfileHeaderBinding;
import app.viewmodel.AlbumViewModel;

import music.radio.ava.App;

import utils.Utils;

/**
 * Album screen: builds the album view model for the album id in the host's arguments, lists the
 * album's tracks and shows its title, track count, cover and download progress.
 */
public class HomeScreenFragment extends BaseFragment {
    public ProfileHeaderBinding binding;
    public AlbumViewModel viewModel;
    public Utils utils;
    public ImageLoader playbackState;
    public SongInfoAdapter adapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // screen must be an AlbumFragmentTab whose binding is a ProfileHeaderBinding, or the casts
        // throw.
        AlbumBinding module = new AlbumBinding(host, (ProfileHeaderBinding) ((AlbumFragmentTab) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, AlbumBinding.class);
        // The album id comes from the host's "KEY_ALBUM_ID" argument.
        AlbumIdFactory albumIdProvider = new AlbumIdFactory(module);
        PlayerViewModelFactoryProvider factoryProvider = new PlayerViewModelFactoryProvider(albumIdProvider,
                appComponent.repositoryProvider, appComponent.pipelineProvider, appComponent.dispatcherProvider,
                appComponent.mapperProvider, appComponent.routerProvider, appComponent.throttleProvider,
                appComponent.utilsProvider, appComponent.notifierProvider);
        Provider<AlbumViewModel> viewModelProvider = dagger.internal.DoubleCheck.provider(new UtilsFactory(module, factoryProvider, appComponent.utilsProvider));

        viewModel = viewModelProvider.get();
        ProfileHeaderBinding moduleBinding = module.target;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        utils = appComponent.utilsProvider.get();
        playbackState = appComponent.syncerProvider.get();

        // The track list reports clicks to the view model.
        adapter = new SongInfoAdapter(appComponent.utilsProvider.get(), viewModel);
        binding.itemList.setAdapter(adapter);

        viewModel.album.observe(lifecycleOwner, new AlbumInfoObserver(this));
        viewModel.songs.observe(lifecycleOwner, new PlaylistsObserver(this));
        viewModel.progress.observe(lifecycleOwner, new ProgressObserver2(this));
    }

    @Override
    public void onDestroy() {
        // The view model stops receiving download events once the screen is gone.
        viewModel.utils.unregisterBus(viewModel);
    }
}
