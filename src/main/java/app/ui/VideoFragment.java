/*
 * Sets up the user video playlist screen. A PlaylistBinding2 module built from the
 * UserVideosPlaylistScreen binding feeds a factory and a memoized provider, so the fragment and
 * its VideoInfoAdapter share one VideoPlaylistViewModel. The adapter goes on the artist recycler
 * in selectable mode, and a SongListObserver pushes each emitted videos list into it. The other
 * lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import app.data.UserPlaylistRepository;
import app.data.VideoLocalSource;
import app.di.AppComponent;
import app.di3.PlaylistBinding2;
import app.di3.PlaylistBindingProvider;
import app.di3.VideoPlaylistViewModelProvider;
import app.factories.playback.VideoPlaylistViewModelFactory;
import app.fragment.BaseScreen;
import app.fragment.UserVideosPlaylistScreen;
import app.ui.binding.ArtistListBinding2;
import app.viewmodel.VideoPlaylistViewModel;
import adapter.VideoInfoAdapter;
import music.radio.ava.App;
import utils.Utils;

public class VideoFragment extends BaseFragment {
    public VideoPlaylistViewModel viewModel;

    public VideoInfoAdapter videoAdapter;

    public ArtistListBinding2 binding;

    @Override
    public void setup(app.screen.BaseFragment lifecycleOwner, View rootView, BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView;
        this.params = params;
        AppComponent appComponent = (AppComponent) App.instance.appComponent;

        // params must be a UserVideosPlaylistScreen, or this cast throws ClassCastException.
        ArtistListBinding2 screenBinding = (ArtistListBinding2) ((UserVideosPlaylistScreen) params).binding;
        PlaylistBinding2 module_ = new PlaylistBinding2(lifecycleOwner, screenBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(module_, PlaylistBinding2.class);
        PlaylistBindingProvider bindingProvider = new PlaylistBindingProvider(module_);
        javax.inject.Provider<UserPlaylistRepository> repositoryProvider = appComponent.counterProvider;
        javax.inject.Provider<Utils> utilsProvider = appComponent.utilsProvider;
        VideoPlaylistViewModelFactory factory = new VideoPlaylistViewModelFactory(repositoryProvider, utilsProvider, bindingProvider);
        // DoubleCheck.provider builds the view model on the first get() and then returns the same
        // instance, so both get() calls below yield one object.
        javax.inject.Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new VideoPlaylistViewModelProvider(module_, factory));

        Utils utils_ = appComponent.utilsProvider.get();
        this.viewModel = (VideoPlaylistViewModel) viewModelProvider.get();

        ArtistListBinding2 binding_ = module_.binding;
        dagger.internal.Preconditions.checkNotNull(binding_, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding_;

        Utils adapterUtils = appComponent.utilsProvider.get();
        // Besides utils and the shared view model, the adapter receives the VideoLocalSource taken
        // from the app component.
        VideoLocalSource mediaLocalSource_ = appComponent.codecProvider.get();
        VideoPlaylistViewModel adapterViewModel = (VideoPlaylistViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // The chained assignment stores the adapter in the field and in a local, which is attached
        // just below.
        VideoInfoAdapter artistAdapter_ = this.videoAdapter = new VideoInfoAdapter(adapterUtils, mediaLocalSource_, adapterViewModel);

        binding.artistRecycler.setAdapter(artistAdapter_);
        // The adapter is still empty here, so selectable is in place before the first list arrives
        // through the observer below.
        videoAdapter.selectable = true;

        viewModel.videos.observe(this.lifecycleOwner, new SongListObserver(this));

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
