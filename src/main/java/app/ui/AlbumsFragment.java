/*
 * Sets up a paged list of videos for an artist screen. setup builds a module from the host
 * fragment and the screen's SingleListBinding2, then wraps the view model factory in a memoizing
 * provider. One VideoArtistViewModel is shared by the fragment and its VideoAdapter.
 * PlaylistListObserver2 copies each emitted video list into the adapter, and PagingScrollListener2
 * reads this fragment's binding and viewModel to request the next page. The lifecycle overrides
 * are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.ArtistBrowseModule;
import app.di3.ArtistIdValueProvider;
import app.di3.EqualizerFactory;
import app.viewmodel.factory.ChannelViewModelFactoryProvider;
import app.fragment.ArtistVideosScreen;
import app.fragment.BaseScreen;
import app.ui.binding.SingleListBinding2;
import app.viewmodel.VideoArtistViewModel;

import adapter.VideoAdapter;

import javax.inject.Provider;

import music.radio.ava.App;

import utils.Utils;

public class AlbumsFragment extends BaseFragment {
    public VideoArtistViewModel viewModel;
    public SingleListBinding2 binding;

    public VideoAdapter videoAdapter;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        ArtistBrowseModule artistModule = new ArtistBrowseModule(parent, (SingleListBinding2) ((ArtistVideosScreen) data).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(artistModule, ArtistBrowseModule.class);
        ArtistIdValueProvider value = new ArtistIdValueProvider(artistModule);
        ChannelViewModelFactoryProvider provider = new ChannelViewModelFactoryProvider(appComponent.repositoryProvider, value);
        // DoubleCheck.provider memoizes, so every get() on viewModelProvider below returns the
        // same VideoArtistViewModel; the adapter and the scroll listener therefore act on the
        // fragment's own view model.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new EqualizerFactory(artistModule, provider));

        Utils helper = appComponent.utilsProvider.get();

        viewModel = (VideoArtistViewModel) viewModelProvider.get();

        SingleListBinding2 moduleBinding = artistModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        Utils adapterHelper = appComponent.utilsProvider.get();
        VideoArtistViewModel adapterViewModel = (VideoArtistViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.videoAdapter = new VideoAdapter(adapterHelper, adapterViewModel);

        binding.recyclerView.setAdapter(videoAdapter);
        // The adapter is assigned before observing because LiveData may deliver its current value
        // during observe when the owner is already started, and the observer writes straight into
        // videoAdapter.
        viewModel.videos.observe(lifecycleOwner, new PlaylistListObserver2(this));

        binding.recyclerView.addOnScrollListener(new PagingScrollListener2(this));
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
