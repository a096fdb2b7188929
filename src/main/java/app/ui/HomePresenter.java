/*
 * Builds the two-list album screen: a chip list of filter options above an album list, both backed
 * by one AlbumListViewModel. Filter options are observed by QueueObserver. Albums are observed by
 * AlbumListObserver3, which submits them to the album adapter. The lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import javax.inject.Provider;

import app.di.AppComponent;
import app.di3.AudioFocusFactory;
import app.di3.VideoModule;
import app.fragment.BaseScreen;
import app.fragment.HistoryAlbumsScreen;
import app.screen.BaseFragment;
import app.ui.binding.TwoListBinding;
import app.viewmodel.AlbumListViewModel;
import app.factories.simple.SimpleViewModelFactoryProvider;
import adapter.ChipAdapter;
import adapter.AlbumAdapter;

import music.radio.ava.App;

import utils.Utils;

public class HomePresenter extends BasePresenter {

    /**
     * The screen's AlbumListViewModel, which both adapters also receive.
     */
    public AlbumListViewModel viewModelFactory;

    public TwoListBinding binding;
    public ChipAdapter songAdapter;
    public AlbumAdapter albumAdapter;

    @Override
    public void setup(BaseFragment fragment, View rootView, BaseScreen screen) {
        lifecycleOwner = fragment;
        rootView2 = rootView;
        params = screen;

        // build the screen's dependencies from the app component
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        VideoModule videoModule = new VideoModule(
                fragment, (TwoListBinding) ((HistoryAlbumsScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(videoModule, VideoModule.class);
        SimpleViewModelFactoryProvider factoryProvider = new SimpleViewModelFactoryProvider(appComponent.throttleProvider);
        // DoubleCheck caches the first instance, so this call and the two get calls below all
        // return the same view model.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new AudioFocusFactory(videoModule, factoryProvider));
        Utils utils = appComponent.utilsProvider.get();
        viewModelFactory = (AlbumListViewModel) viewModelProvider.get();
        TwoListBinding moduleBinding = videoModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        //song adapter
        Utils chipUtils = appComponent.utilsProvider.get();
        AlbumListViewModel chipViewModel = (AlbumListViewModel) viewModelProvider.get();
        // Throws a NullPointerException with this message if the provider returned null.
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        songAdapter = new ChipAdapter(chipUtils, chipViewModel);

        //album adapter
        Utils albumUtils = appComponent.utilsProvider.get();
        AlbumListViewModel albumViewModel = (AlbumListViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(albumViewModel, "Cannot return null from a non-@Nullable @Provides method");
        albumAdapter = new AlbumAdapter(albumUtils, albumViewModel);

        // Each adapter is attached before its LiveData is observed, so a value delivered at
        // registration already has an adapter to land in.
        binding.firstList.setAdapter(songAdapter);
        viewModelFactory.filterOptions.observe(lifecycleOwner, new QueueObserver(this));

        binding.secondList.setAdapter(albumAdapter);
        // AlbumListObserver3 submits each non-null album list to albumAdapter.
        viewModelFactory.albums.observe(lifecycleOwner, new AlbumListObserver3(this));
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
