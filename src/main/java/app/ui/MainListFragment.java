/*
 * setup must run before anything reads the view model, binding or adapter, since it is the only
 * place they are assigned. Two DoubleCheck providers cache what they build: the list provider
 * feeds the view model factory, and the view model provider hands the same SongListViewModel2 to
 * the field and to the adapter. That way the scroll listener, adapter and songs observer share one
 * state. The lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.NewPodcastsListProvider;
import app.di3.AdapterHolder;
import app.di3.NewSongsViewModelFactory;
import app.factories.media.SongQueueViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.NewPodcastsScreen;
import app.ui.binding.RecyclerContentBinding;
import app.viewmodel.SongListViewModel2;
import adapter.SongAdapter2;
import utils.Utils;
import music.radio.ava.App;

/**
 * Wires the new-releases list for a NewPodcastsScreen: builds its module and view model, then
 * attaches the adapter and the pagination listener.
 */
public class MainListFragment extends BaseFragment {
    public SongListViewModel2 viewModel;
    public RecyclerContentBinding binding;
    public SongAdapter2 adapter;

    @Override
    public void setup(app.screen.BaseFragment lifecycleOwner, View rootView, BaseScreen screen) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent component = (AppComponent) App.instance.appComponent;
        // screen must be a NewPodcastsScreen whose binding is a RecyclerContentBinding; any other
        // type throws ClassCastException here.
        RecyclerContentBinding screenBinding = (RecyclerContentBinding) ((NewPodcastsScreen) screen).binding;
        AdapterHolder module = new AdapterHolder(lifecycleOwner, screenBinding);
        // Throws IllegalStateException if the module is null, before any provider depends on it.
        dagger.internal.Preconditions.checkBuilderRequirement(module, AdapterHolder.class);
        javax.inject.Provider listProvider = dagger.internal.DoubleCheck.provider(new NewPodcastsListProvider(module));
        javax.inject.Provider<app.media.AppComponent> mediaRepository = component.repositoryProvider;
        SongQueueViewModelFactoryProvider factoryProvider = new SongQueueViewModelFactoryProvider(mediaRepository, listProvider);
        javax.inject.Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new NewSongsViewModelFactory(module, factoryProvider));
        // The module's adapter field carries the screen's RecyclerContentBinding. It is checked
        // for null before it becomes binding.
        RecyclerContentBinding moduleBinding = module.adapter;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        component.utilsProvider.get();
        component.imageLoaderProvider.get();
        viewModel = (SongListViewModel2) viewModelProvider.get();
        Utils utils = component.utilsProvider.get();
        // This is the same instance as viewModel, because the provider is memoized.
        SongListViewModel2 adapterViewModel = (SongListViewModel2) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new SongAdapter2(utils, adapterViewModel);
        // The scroll listener is registered on the RecyclerView itself, so it stays active
        // whatever adapter is attached.
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        binding.recyclerView.setAdapter(adapter);
        // Song lists reach PlaylistObserver only while lifecycleOwner is at least started.
        viewModel.songs.observe(this.lifecycleOwner, new PlaylistObserver(this));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
