/*
 * Sets up a screen with two lists backed by one VideoListViewModel: the first RecyclerView shows
 * tags through a ChipAdapter and the second shows videos through a VideoAdapter. setup builds the
 * module from the host fragment and the HistoryVideosScreen binding, then memoizes the view model
 * factory so the fragment and both adapters share one instance. ArtistAlbumsObserver and
 * ArtistListObserver2 push each emitted list into the matching adapter. The lifecycle overrides
 * are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.DownloadModule;
import app.di3.SessionProviderFactory;
import app.factories.simple.SimpleItemViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.HistoryVideosScreen;
import app.ui.binding.DualListBinding2;
import app.viewmodel.VideoListViewModel;

import adapter.ChipAdapter;
import adapter.VideoAdapter;

import javax.inject.Provider;

import music.radio.ava.App;

import utils.Utils;

public class ArtistsFragment extends BaseFragment {
    public VideoListViewModel viewModel;
    public DualListBinding2 binding;

    public ChipAdapter chipAdapter;
    public VideoAdapter videoAdapter;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        DownloadModule playlistModule = new DownloadModule(parent, (DualListBinding2) ((HistoryVideosScreen) data).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(playlistModule, DownloadModule.class);
        SimpleItemViewModelFactoryProvider provider = new SimpleItemViewModelFactoryProvider(appComponent.videoInfoStoreProvider);
        // The view model here is built from the video info store alone; because the provider is
        // memoized, the three get() calls below all yield the same VideoListViewModel.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new SessionProviderFactory(playlistModule, provider));

        Utils helper = appComponent.utilsProvider.get();

        viewModel = (VideoListViewModel) viewModelProvider.get();

        DualListBinding2 moduleBinding = playlistModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        Utils chipHelper = appComponent.utilsProvider.get();
        VideoListViewModel chipViewModel = (VideoListViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.chipAdapter = new ChipAdapter(chipHelper, chipViewModel);

        Utils videoHelper = appComponent.utilsProvider.get();
        VideoListViewModel videoViewModel = (VideoListViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(videoViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.videoAdapter = new VideoAdapter(videoHelper, videoViewModel);

        // Each adapter is created and attached before its LiveData is observed, since an observer
        // may fire during observe and reads chipAdapter or videoAdapter from this fragment.
        binding.recyclerView.setAdapter(chipAdapter);
        viewModel.tags.observe(lifecycleOwner, new ArtistAlbumsObserver(this));

        binding.secondRecyclerView.setAdapter(videoAdapter);
        viewModel.videoList.observe(lifecycleOwner, new ArtistListObserver2(this));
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
