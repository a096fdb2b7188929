/*
 * Sets up the downloaded albums screen. A DownloadedAlbumModule made from the MyAlbumsScreen
 * binding feeds a factory and a memoized provider, so the fragment, its ChipAdapter and its
 * AlbumAdapter all share one DownloadedAlbumsViewModel. Chips fill the top recycler and albums the
 * bottom one. Three observers on the lifecycle owner react to download mode, filter items and
 * album media, and the remaining lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import app.data.AlbumRepository;
import app.di.AppComponent;
import app.di3.DownloadedAlbumBindingProvider;
import app.di3.DownloadedAlbumModule;
import app.di3.DownloadedAlbumsViewModelProvider;
import app.factories.albums.DownloadedAlbumsViewModelFactory;
import app.fragment.BaseScreen;
import app.fragment.MyAlbumsScreen;
import app.ui.binding.ListContentBinding;
import app.viewmodel.DownloadedAlbumsViewModel;
import adapter.AlbumAdapter;
import adapter.ChipAdapter;
import music.radio.ava.App;
import utils.Utils;

public class MusicListFragment extends BaseFragment {

    public DownloadedAlbumsViewModel viewModel;

    public AlbumAdapter albumAdapter;

    public ListContentBinding binding;
    public ChipAdapter songAdapter;

    @Override
    public void setup(app.screen.BaseFragment lifecycleOwner, View rootView, BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView;
        this.params = params;
        AppComponent appComponent = (AppComponent) App.instance.appComponent;

        // params must be a MyAlbumsScreen; any other BaseScreen throws ClassCastException on this
        // cast.
        ListContentBinding screenBinding = (ListContentBinding) ((MyAlbumsScreen) params).binding;
        DownloadedAlbumModule module_ = new DownloadedAlbumModule(lifecycleOwner, screenBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(module_, DownloadedAlbumModule.class);
        DownloadedAlbumBindingProvider bindingProvider = new DownloadedAlbumBindingProvider(module_);
        javax.inject.Provider<AlbumRepository> repositoryProvider = appComponent.mapperProvider;
        javax.inject.Provider<Utils> utilsProvider = appComponent.utilsProvider;
        DownloadedAlbumsViewModelFactory factory = new DownloadedAlbumsViewModelFactory(repositoryProvider, utilsProvider, bindingProvider);
        // DoubleCheck.provider creates the view model on the first get() and returns that same
        // instance afterwards, so the three get() calls below yield one object.
        javax.inject.Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new DownloadedAlbumsViewModelProvider(module_, factory));

        Utils utils_ = appComponent.utilsProvider.get();
        this.viewModel = (DownloadedAlbumsViewModel) viewModelProvider.get();

        ListContentBinding binding_ = module_.binding;
        // checkNotNull throws a NullPointerException with this message if the module holds no
        // binding, before anything reads this.binding.
        dagger.internal.Preconditions.checkNotNull(binding_, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding_;

        Utils songAdapterUtils = appComponent.utilsProvider.get();
        DownloadedAlbumsViewModel songAdapterViewModel = (DownloadedAlbumsViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(songAdapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.songAdapter = new ChipAdapter(songAdapterUtils, songAdapterViewModel);

        Utils albumAdapterUtils = appComponent.utilsProvider.get();
        DownloadedAlbumsViewModel albumAdapterViewModel = (DownloadedAlbumsViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(albumAdapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.albumAdapter = new AlbumAdapter(albumAdapterUtils, albumAdapterViewModel);

        // Observing through the lifecycle owner means LiveData stops delivering to this observer
        // once that owner is destroyed.
        viewModel.downloadMode.observe(this.lifecycleOwner, new ToggleObserver(this));

        binding.recyclerTop.setAdapter(songAdapter);

        // filterItems is observed only after the chip adapter is attached, so a list delivered
        // right away finds the adapter in place.
        viewModel.filterItems.observe(this.lifecycleOwner, new PlaylistObserver4(this));

        // The album adapter is still empty here, so showFavorite is in place before the first
        // album list arrives through the observer below.
        albumAdapter.showFavorite = true;
        binding.recyclerBottom.setAdapter(albumAdapter);

        viewModel.albumMediaSource.observe(this.lifecycleOwner, new AlbumMediaObserver(this));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

}
