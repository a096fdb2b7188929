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
import app.screen.BaseScreenFragment;
import app.ui.binding.ListContentBinding;
import app.viewmodel.DownloadedAlbumsViewModel;
import adapter.AlbumAdapter;
import adapter.ChipAdapter;
import music.radio.ava.App;
import utils.Utils;

/**
 * Screen logic for a downloaded albums list. All dependencies are wired by hand in bind.
 */
public class MusicListFragment extends BaseFragment {

    public DownloadedAlbumsViewModel viewModel;

    public AlbumAdapter albumAdapter;

    public ListContentBinding binding;
    public ChipAdapter songAdapter;

    @Override
    public void bind(BaseScreenFragment lifecycleOwner, View rootView, BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView = rootView;
        this.params = params;
        AppComponent appComponent = (AppComponent) App.instance.appComponent;

        // params must be a MyAlbumsScreen, or this cast throws a ClassCastException.
        ListContentBinding screenBinding = (ListContentBinding) ((MyAlbumsScreen) params).binding;
        DownloadedAlbumModule module_ = new DownloadedAlbumModule(lifecycleOwner, screenBinding);
        h0.i.g.l1.r(module_, DownloadedAlbumModule.class);
        DownloadedAlbumBindingProvider bindingProvider = new DownloadedAlbumBindingProvider(module_);
        n0.a.a<AlbumRepository> repositoryProvider = appComponent.albumRepositoryProvider;
        n0.a.a<Utils> utilsProvider = appComponent.utilsProvider;
        DownloadedAlbumsViewModelFactory factory = new DownloadedAlbumsViewModelFactory(repositoryProvider, utilsProvider, bindingProvider);
        n0.a.a viewModelProvider = j0.a.b.a(new DownloadedAlbumsViewModelProvider(module_, factory));

        Utils utils_ = appComponent.utilsProvider.get();
        this.viewModel = (DownloadedAlbumsViewModel) viewModelProvider.get();

        ListContentBinding binding_ = module_.binding;
        h0.i.g.l1.s(binding_, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding_;

        Utils songAdapterUtils = appComponent.utilsProvider.get();
        DownloadedAlbumsViewModel songAdapterViewModel = (DownloadedAlbumsViewModel) viewModelProvider.get();
        h0.i.g.l1.s(songAdapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.songAdapter = new ChipAdapter(songAdapterUtils, songAdapterViewModel);

        Utils albumAdapterUtils = appComponent.utilsProvider.get();
        DownloadedAlbumsViewModel albumAdapterViewModel = (DownloadedAlbumsViewModel) viewModelProvider.get();
        h0.i.g.l1.s(albumAdapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.albumAdapter = new AlbumAdapter(albumAdapterUtils, albumAdapterViewModel);

        // Keep the observer registrations after the adapter fields are assigned. Each observer
        // receives this fragment, and a value delivered during registration must find the adapters
        // set.
        viewModel.downloadMode.f(this.lifecycleOwner, new DownloadModeObserver(this));

        binding.recyclerTop.setAdapter(songAdapter);

        viewModel.filterItems.f(this.lifecycleOwner, new FilterItemsObserver(this));

        // Set before the adapter is attached to the recycler.
        albumAdapter.showFavorite = true;
        binding.recyclerBottom.setAdapter(albumAdapter);

        viewModel.albumMediaSource.f(this.lifecycleOwner, new AlbumMediaObserver(this));
    }

    @Override
    public void onStart() {

    }

    /**
     * Nothing is released here. The observers are tied to lifecycleOwner.
     */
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
