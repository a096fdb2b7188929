/*
 * Sets up an artist's album list: setup builds a per-screen Dagger graph from the tab's
 * ItemListBinding and artist id, gets an AlbumListViewModel2, attaches an AlbumAdapter, observes
 * the album list and adds paging on scroll. The lifecycle callbacks other than setup do nothing.
 * LoadMoreScrollListener2 reads this view's binding and viewModel, so both are assigned before the
 * listener is added.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.AlbumHolder;
import app.di3.AlbumViewModelFactory;
import app.di3.ArtistIdProvider;

import adapter.AlbumAdapter;

import app.ui.binding.ItemListBinding;

import app.viewmodel.AlbumListViewModel2;

import app.viewmodel.factory.ItemListViewModelFactoryProvider;


import app.fragment.ArtistAlbumsFragmentTab;
import app.fragment.BaseScreen;

import javax.inject.Provider;

import music.radio.ava.App;

import utils.Utils;

public class MainScreenView extends BaseView {
    public AlbumAdapter adapter;
    public ItemListBinding binding;
    public AlbumListViewModel2 viewModel;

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
    }

    @Override
    public void setup(final app.screen.BaseFragment lifecycleOwner, final View rootView2, final BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView2;
        this.params = params;
        // A missing app component throws NullPointerException.
        final AppComponent appComponent = (AppComponent)App.instance.appComponent;
        if (appComponent == null) {
            throw null;
        }
        // params must be an ArtistAlbumsFragmentTab whose binding is an ItemListBinding, or the casts
        // throw ClassCastException.
        final AlbumHolder albumViewModelFactory = new AlbumHolder(lifecycleOwner, (ItemListBinding)((ArtistAlbumsFragmentTab)params).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(albumViewModelFactory, AlbumHolder.class);
        // The DoubleCheck wrapper caches the first view model it builds, so both get calls below
        // return the same AlbumListViewModel2 and the adapter and this view share it.
        final Provider wrap = dagger.internal.DoubleCheck.provider(new AlbumViewModelFactory(albumViewModelFactory, new ItemListViewModelFactoryProvider(appComponent.repositoryProvider, new ArtistIdProvider(albumViewModelFactory))));
        final Utils utils = appComponent.utilsProvider.get();
        this.viewModel = (AlbumListViewModel2)wrap.get();
        final ItemListBinding binding = albumViewModelFactory.binding;
        dagger.internal.Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding;
        final Utils adapterUtils = appComponent.utilsProvider.get();
        final AlbumListViewModel2 adapterViewModel = (AlbumListViewModel2)wrap.get();
        if (adapterViewModel == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        final AlbumAdapter adapter = this.adapter = new AlbumAdapter(adapterUtils, adapterViewModel);
        this.binding.list.setAdapter(adapter);
        // Album updates reach SectionObserver only while lifecycleOwner is at least started, and
        // observation ends when it is destroyed.
        this.viewModel.albums.observe(this.lifecycleOwner, new SectionObserver(this));
        // Each downward scroll near the end of the list requests one more page.
        this.binding.list.addOnScrollListener(new LoadMoreScrollListener2(this));
    }
}
