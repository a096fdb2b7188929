/*
 * Wires up the NewSongsScreen. setup builds its object graph by hand from the app component,
 * taking the binding from a SongHolder and a SongListViewModel3 from a double-checked provider. It
 * then attaches a PlaylistScrollListener and a SongAdapter2 to playlistRecycler and observes
 * viewModel.songs through ItemsObserver. The lifecycle overrides do nothing.
 */
package app.ui;

import android.view.View;

import adapter.SongAdapter2;
import app.ui.binding.PlaylistListBinding2;
import app.di.AppComponent;
import app.factories.media.SongSelectionViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.NewSongsScreen;
import media.RemoteRepository;
import app.di3.SongHolder;
import app.di3.NewSongsListProvider;
import app.di3.RecentViewModelFactory;
import music.radio.ava.App;
import javax.inject.Provider;
import app.support.ImageLoader;
import utils.Utils;
import app.viewmodel.SongListViewModel3;

public class ListScreenFragment extends app.ui.BaseFragment {

    public PlaylistListBinding2 binding;
    public SongListViewModel3 viewModel;
    public SongAdapter2 adapter;

    @Override
    public void setup(app.screen.BaseFragment inFragment, View view, BaseScreen in) {
        // These base-class fields are set first because the observer registered at the end of
        // setup uses lifecycleOwner.
        this.lifecycleOwner = inFragment;
        this.rootView2 = view;
        this.params = in;
        AppComponent component = (AppComponent) App.instance.appComponent;
        PlaylistListBinding2 screenBinding = (PlaylistListBinding2) ((NewSongsScreen) in).binding;
        SongHolder songHolder = new SongHolder(inFragment, screenBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(songHolder, SongHolder.class);
        // DoubleCheck caches the first instance it builds, so each get() on these providers
        // returns that same object.
        Provider ownerProvider = dagger.internal.DoubleCheck.provider(new NewSongsListProvider(songHolder));
        Provider<app.media.AppComponent> remoteRepositoryProvider = component.repositoryProvider;
        SongSelectionViewModelFactoryProvider factory = new SongSelectionViewModelFactoryProvider(remoteRepositoryProvider, ownerProvider);
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new RecentViewModelFactory(songHolder, factory));
        PlaylistListBinding2 providedBinding = songHolder.binding;
        dagger.internal.Preconditions.checkNotNull(providedBinding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = providedBinding;
        Utils utils = component.utilsProvider.get();
        ImageLoader imageLoader = component.imageLoaderProvider.get();
        this.viewModel = (SongListViewModel3) viewModelProvider.get();
        Utils adapterUtils = component.utilsProvider.get();
        // Because viewModelProvider is double-checked, this second get() returns the same view
        // model stored in the field, and the adapter receives it.
        SongListViewModel3 adapterViewModel = (SongListViewModel3) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.adapter = new SongAdapter2(adapterUtils, adapterViewModel);

        // The scroll listener and adapter are installed before songs is observed, so both are in
        // place before ItemsObserver can receive a value.
        this.binding.playlistRecycler.addOnScrollListener(new PlaylistScrollListener(this));
        this.binding.playlistRecycler.setAdapter(adapter);

        viewModel.songs.observe(this.lifecycleOwner, new ItemsObserver(this));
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
