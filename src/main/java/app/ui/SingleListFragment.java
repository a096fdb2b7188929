package app.ui;

import android.view.View;

import javax.inject.Provider;

import adapter.SongAdapter3;
import app.di.AppComponent;
import app.di3.HotSongsBinding;
import app.di3.HotSongsHomeFactory;
import app.di3.SongRepoFactory;
import app.factories.media.SongListViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.HotSongsFragmentTab;
import app.ui.binding.HomeFragmentBinding2;
import app.viewmodel.PlaylistViewModel;

import music.radio.ava.App;

/**
 * Hot songs list: starts from the songs the host handed over and loads further pages near the end
 * of the list.
 */
public class SingleListFragment extends BaseFragment {
    public HomeFragmentBinding2 binding;
    public PlaylistViewModel viewModel;
    public SongAdapter3 adapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // screen must be a HotSongsFragmentTab whose binding is a HomeFragmentBinding2, or the casts
        // throw.
        HotSongsBinding module = new HotSongsBinding(host, (HomeFragmentBinding2) ((HotSongsFragmentTab) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, HotSongsBinding.class);
        // The first songs are the ones HotSongsScreen cached under "HotSongsHomeFrg".
        SongListViewModelFactoryProvider factoryProvider = new SongListViewModelFactoryProvider(appComponent.repositoryProvider, (Provider) new HotSongsHomeFactory(module));
        Provider<PlaylistViewModel> viewModelProvider = dagger.internal.DoubleCheck.provider(new SongRepoFactory(module, (Provider) factoryProvider));
        viewModel = viewModelProvider.get();
        HomeFragmentBinding2 moduleBinding = module.target;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        adapter = new SongAdapter3(appComponent.utilsProvider.get(), viewModel);
        binding.hotSongsRecycler.setAdapter(adapter);
        binding.hotSongsRecycler.addOnScrollListener(new LoadMoreScrollListener(this));

        viewModel.songs.observe(lifecycleOwner, new SimpleListObserver(this));
    }

    @Override
    public void onDestroy() {
    }
}
