/*
 * Sets up the LatestVideosScreen. setup builds a VideoListViewModel3 by hand from the app
 * component through a double-checked provider and takes the SingleListBinding3 held by
 * VideosHolder. It gives binding.list a PagingScrollListener and a VideoAdapter, then observes
 * viewModel.videos through ListUpdateObserver, which hands lists to the adapter. The lifecycle
 * overrides do nothing.
 */
package app.ui;

import android.view.View;

import adapter.VideoAdapter;
import app.ui.binding.SingleListBinding3;
import app.di.AppComponent;
import app.factories.media.VideoListViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.LatestVideosScreen;
import media.RemoteRepository;
import app.di3.VideosHolder;
import app.di3.NewVideosListProvider;
import app.di3.MediaSessionFactory;
import music.radio.ava.App;
import javax.inject.Provider;
import app.support.ImageLoader;
import utils.Utils;
import app.viewmodel.VideoListViewModel3;

public class SearchScreenFragment extends app.ui.BaseFragment {

    public SingleListBinding3 binding;
    public VideoListViewModel3 viewModel;
    public VideoAdapter adapter;

    @Override
    public void setup(app.screen.BaseFragment inFragment, View view, BaseScreen in) {
        this.lifecycleOwner = inFragment;
        this.rootView2 = view;
        this.params = in;
        AppComponent component = (AppComponent) App.instance.appComponent;
        SingleListBinding3 screenBinding = (SingleListBinding3) ((LatestVideosScreen) in).binding;
        VideosHolder videosHolder = new VideosHolder(inFragment, screenBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(videosHolder, VideosHolder.class);
        // DoubleCheck caches the first instance, so this owner provider and the view model
        // provider below each build their object once.
        Provider ownerProvider = dagger.internal.DoubleCheck.provider(new NewVideosListProvider(videosHolder));
        Provider<app.media.AppComponent> remoteRepositoryProvider = component.repositoryProvider;
        VideoListViewModelFactoryProvider factory = new VideoListViewModelFactoryProvider(remoteRepositoryProvider, ownerProvider);
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new MediaSessionFactory(videosHolder, factory));

        SingleListBinding3 providedBinding = videosHolder.binding;
        // Throws a NullPointerException with this message if the holder carries no binding.
        dagger.internal.Preconditions.checkNotNull(providedBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = providedBinding;

        Utils utils = component.utilsProvider.get();
        ImageLoader loader = component.imageLoaderProvider.get();
        viewModel = (VideoListViewModel3) viewModelProvider.get();
        Utils adapterUtils = component.utilsProvider.get();
        // A second get() on the cached provider returns the same view model as the field, so the
        // adapter and PagingScrollListener work on one model.
        VideoListViewModel3 adapterViewModel = (VideoListViewModel3) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new VideoAdapter(adapterUtils, adapterViewModel);

        // The scroll listener and adapter are attached before videos is observed, so
        // ListUpdateObserver and PagingScrollListener find adapter and viewModel already set.
        binding.list.addOnScrollListener(new PagingScrollListener(this));
        binding.list.setAdapter(adapter);
        viewModel.videos.observe(this.lifecycleOwner, new ListUpdateObserver(this));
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

    @Override
    public void onStart() {
    }
}
