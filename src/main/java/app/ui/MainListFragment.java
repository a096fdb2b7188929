package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.NewPodcastsListProvider;
import app.di3.NewSongsModule;
import app.di3.NewSongsViewModelFactory;
import app.factories.media.SongQueueViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.NewReleasesScreen2;
import app.screen.BaseScreenFragment;
import app.ui.binding.RecyclerContentBinding;
import app.viewmodel.SongListViewModel2;
import adapter.SongAdapter2;
import data.MediaRepository;
import utils.Utils;
import music.radio.ava.App;

/**
 * Wires the new-releases list for a NewReleasesScreen2: builds its module and view model, then
 * attaches the adapter and the pagination listener.
 */
public class MainListFragment extends BaseFragment {
    public SongListViewModel2 viewModel;
    public RecyclerContentBinding binding;
    public SongAdapter2 adapter;

    @Override
    public void setup(BaseScreenFragment lifecycleOwner, View rootView, BaseScreen screen) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent component = (AppComponent) App.instance.appComponent;
        // screen must be a NewReleasesScreen2 whose binding is a RecyclerContentBinding; any other
        // type throws ClassCastException here.
        RecyclerContentBinding screenBinding = (RecyclerContentBinding) ((NewReleasesScreen2) screen).binding;
        NewSongsModule module = new NewSongsModule(lifecycleOwner, screenBinding);
        h0.i.g.l1.r(module, NewSongsModule.class);
        n0.a.a listProvider = j0.a.b.a(new NewPodcastsListProvider(module));
        n0.a.a<MediaRepository> mediaRepository = component.mediaRepositoryProvider;
        SongQueueViewModelFactoryProvider factoryProvider = new SongQueueViewModelFactoryProvider(mediaRepository, listProvider);
        n0.a.a viewModelProvider = j0.a.b.a(new NewSongsViewModelFactory(module, factoryProvider));
        RecyclerContentBinding moduleBinding = module.binding;
        h0.i.g.l1.s(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        component.utilsProvider.get();
        component.imageLoaderProvider.get();
        viewModel = (SongListViewModel2) viewModelProvider.get();
        Utils utils = component.utilsProvider.get();
        SongListViewModel2 adapterViewModel = (SongListViewModel2) viewModelProvider.get();
        h0.i.g.l1.s(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new SongAdapter2(utils, adapterViewModel);
        // The pagination listener is added before the adapter, so it is in place from the first
        // scroll.
        binding.recyclerView.h(new PaginationScrollListener(this));
        binding.recyclerView.setAdapter(adapter);
        // Registered last, once binding, viewModel and adapter are all assigned.
        viewModel.songs.f(this.lifecycleOwner, new PlaylistObserver(this));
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
