/*
 * Wires the related-media bottom sheet. bind builds a SongsViewModel from related song,
 * recommended song and related video sources, plus the app-wide utils, dispatcher and router. It
 * then creates a song adapter and a video adapter that share one recycler. Whichever of the songs
 * or videos LiveData emits decides what the recycler shows, because ArtistSongsObserver and
 * AlbumSongsObserver swap in their adapter before submitting.
 */
package app.ui;

import android.view.View;

import javax.inject.Provider;

import app.di.AppComponent;
import app.di3.RecommendationModule;
import app.di3.RelatedSongMediaProvider;
import app.di3.RecommendedSongMediaProvider;
import app.di3.RelatedVideoMediaProvider;
import app.di3.DialogSourceProvider;
import app.di3.SongsViewModelProvider;
import app.data.VideoLocalSource;
import app.fragment.BaseSheet;
import app.fragment.RelationMediaSheet;
import app.screen.BaseBottomSheetFragment;
import app.ui.binding.ImageRecyclerBinding;
import app.viewmodel.SongsViewModel;
import app.viewmodel.factory.SongsViewModelFactoryProvider;
import adapter.SongInfoAdapter;
import adapter.VideoInfoAdapter;

import music.radio.ava.App;

import utils.Utils;

public class RelatedMediaPresenter extends BaseSection {

    public SongsViewModel presenter;

    /**
     * Public so ArtistSongsObserver and AlbumSongsObserver can reach the shared recycler.
     */
    public ImageRecyclerBinding binding;
    /**
     * Swapped into the recycler by ArtistSongsObserver when songs arrive.
     */
    public SongInfoAdapter trackAdapter;
    /**
     * Holds the VideoInfoAdapter, which AlbumSongsObserver swaps in for videos.
     */
    public VideoInfoAdapter albumAdapter;

    @Override
    public void bind(BaseBottomSheetFragment fragment, View rootView, BaseSheet sheet) {
        // router holds the sheet fragment and is the lifecycle owner for both observers below.
        router = fragment;
        this.rootView = rootView;

        // build the sheet's dependencies from the app component
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        RecommendationModule recommendationModule = new RecommendationModule(
                fragment, (ImageRecyclerBinding) ((RelationMediaSheet) sheet).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(recommendationModule, RecommendationModule.class);
        // Each source is wrapped in DoubleCheck, so the view model factory gets providers that
        // create their value once and then reuse it.
        Provider songProvider = dagger.internal.DoubleCheck.provider(new RelatedSongMediaProvider(recommendationModule));
        Provider recommendedProvider = dagger.internal.DoubleCheck.provider(new RecommendedSongMediaProvider(recommendationModule));
        Provider videoProvider = dagger.internal.DoubleCheck.provider(new RelatedVideoMediaProvider(recommendationModule));
        DialogSourceProvider dialogSourceProvider = new DialogSourceProvider(recommendationModule);
        SongsViewModelFactoryProvider factoryProvider = new SongsViewModelFactoryProvider(
                songProvider, recommendedProvider, videoProvider, appComponent.utilsProvider,
                appComponent.dispatcherProvider, appComponent.routerProvider, dialogSourceProvider);
        // The view model provider is cached the same way, so every get in this method returns one
        // SongsViewModel.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new SongsViewModelProvider(recommendationModule, factoryProvider));
        ImageRecyclerBinding moduleBinding = recommendationModule.binding;
        // Throws a NullPointerException with this message if the module holds no binding.
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        presenter = (SongsViewModel) viewModelProvider.get();

        //  adapters
        Utils trackUtils = appComponent.utilsProvider.get();
        SongsViewModel trackViewModel = (SongsViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(trackViewModel, "Cannot return null from a non-@Nullable @Provides method");
        trackAdapter = new SongInfoAdapter(trackUtils, trackViewModel);
        Utils videoUtils = appComponent.utilsProvider.get();
        VideoLocalSource videoLocalSource = appComponent.videoLocalSourceProvider.get();
        SongsViewModel videoViewModel = (SongsViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(videoViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // Besides utils and the shared view model, the video adapter takes the local video source
        // from the app component.
        albumAdapter = new VideoInfoAdapter(videoUtils, videoLocalSource, videoViewModel);

        // setup tracks
        binding.recyclerView.setAdapter(trackAdapter);
        presenter.songs.observe(router, new ArtistSongsObserver(this));

        // setup albums
        binding.recyclerView.setAdapter(albumAdapter);
        presenter.videos.observe(router, new AlbumSongsObserver(this));
    }

    @Override
    public void onStart() {
        presenter.utils.unregisterBus(presenter);
    }


    @Override
    public void onDestroy() {
    }

}
