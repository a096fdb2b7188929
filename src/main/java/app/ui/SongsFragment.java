/*
 * Sets up a paged list of albums for a NewAlbumsScreen. setup builds a module from the host and
 * its ListBinding, then memoizes both the module-derived factory and the view model factory. One
 * AlbumListViewModel3 is shared by the fragment and its AlbumAdapter. LoadMoreScrollListener3
 * reads this fragment's binding and viewModel to request later pages, and PlaylistObserver3
 * receives the emitted album lists. The lifecycle overrides are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.AlbumRepoFactory;
import app.di3.HomeBinding;
import app.di3.NewAlbumsHomeFactory;
import app.factories.media.AlbumListViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.NewAlbumsScreen;
import app.support.ImageLoader;
import app.ui.binding.ListBinding;
import app.viewmodel.AlbumListViewModel3;

import adapter.AlbumAdapter;

import javax.inject.Provider;

import music.radio.ava.App;

import utils.Utils;

public class SongsFragment extends BaseFragment {
    public ListBinding binding;
    public AlbumListViewModel3 viewModel;

    public AlbumAdapter adapter;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        HomeBinding homeModule = new HomeBinding(parent, (ListBinding) ((NewAlbumsScreen) data).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(homeModule, HomeBinding.class);
        Provider homeFactory = dagger.internal.DoubleCheck.provider(new NewAlbumsHomeFactory(homeModule));
        AlbumListViewModelFactoryProvider provider = new AlbumListViewModelFactoryProvider(appComponent.repositoryProvider, homeFactory);
        // Both providers are DoubleCheck-wrapped, so each get() returns the instance made on the
        // first call; the two view model lookups below yield one object.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new AlbumRepoFactory(homeModule, provider));

        ListBinding moduleBinding = homeModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        Utils utils = appComponent.utilsProvider.get();
        ImageLoader imageLoader = appComponent.imageLoaderProvider.get();
        viewModel = (AlbumListViewModel3) viewModelProvider.get();

        Utils adapterUtils = appComponent.utilsProvider.get();
        AlbumListViewModel3 adapterViewModel = (AlbumListViewModel3) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.adapter = new AlbumAdapter(adapterUtils, adapterViewModel);

        // The scroll listener reads binding and viewModel from this fragment, so both are assigned
        // before it is added.
        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener3(this));
        binding.recyclerView.setAdapter(adapter);

        viewModel.albums.observe(lifecycleOwner, new PlaylistObserver3(this));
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
