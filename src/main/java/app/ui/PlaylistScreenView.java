/*
 * Sets up the liked-songs screen: setup builds a per-screen Dagger graph from the tab's
 * NestedListBinding, takes one LikedSongsViewModel from it, and wires a ChipAdapter for filters on
 * primaryRecycler and a SongInfoAdapter for songs on secondaryRecycler. onStart registers the view
 * model with its utils, so setup must have run before onStart or viewModel is null.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.QueueBinding;
import app.di3.SleepTimerViewModelFactory;

import app.factory.ArtistViewModelFactoryProvider;

import app.ui.binding.NestedListBinding;

import app.viewmodel.LikedSongsViewModel;

import adapter.ChipAdapter;
import adapter.SongInfoAdapter;


import app.fragment.BaseScreen;
import app.fragment.LikedSongsFragmentTab;

import music.radio.ava.App;
import music.radio.ava.R;

import javax.inject.Provider;

import utils.Utils;

public class PlaylistScreenView extends BaseView {
    public ChipAdapter adapter;
    public NestedListBinding binding;
    public SongInfoAdapter ratingAdapter;
    public LikedSongsViewModel viewModel;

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
        this.viewModel.utils.register(this.viewModel);
    }

    @Override
    public void setup(final app.screen.BaseFragment lifecycleOwner, final View rootView2, final BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView2;
        this.params = params;
        final AppComponent appComponent = (AppComponent)App.instance.appComponent;
        // A missing app component throws NullPointerException.
        if (appComponent == null) {
            throw null;
        }
        // params must be a LikedSongsFragmentTab whose binding is a NestedListBinding, or the casts
        // throw.
        final QueueBinding queueBinding = new QueueBinding(lifecycleOwner, (NestedListBinding)((LikedSongsFragmentTab)params).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(queueBinding, QueueBinding.class);
        // DoubleCheck caches the first view model built, so the three get calls below return one
        // shared LikedSongsViewModel for this view and both adapters.
        final Provider wrap = dagger.internal.DoubleCheck.provider(new SleepTimerViewModelFactory(queueBinding, new ArtistViewModelFactoryProvider(appComponent.dispatcherProvider, appComponent.notifierProvider, appComponent.routerProvider, appComponent.parserProvider, appComponent.utilsProvider)));
        final Utils utils = appComponent.utilsProvider.get();
        this.viewModel = (LikedSongsViewModel)wrap.get();
        final NestedListBinding binding = queueBinding.binding;
        dagger.internal.Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding;
        final Utils chipUtils = appComponent.utilsProvider.get();
        final LikedSongsViewModel chipViewModel = (LikedSongsViewModel)wrap.get();
        if (chipViewModel == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.adapter = new ChipAdapter(chipUtils, chipViewModel);
        final Utils songUtils = appComponent.utilsProvider.get();
        final LikedSongsViewModel songViewModel = (LikedSongsViewModel)wrap.get();
        if (songViewModel == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(songViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.ratingAdapter = new SongInfoAdapter(songUtils, songViewModel);
        this.binding.primaryRecycler.setAdapter(this.adapter);
        // Filter chips update through ListUpdateObserver2 whenever the filters LiveData changes.
        this.viewModel.filters.observe(this.lifecycleOwner, new ListUpdateObserver2(this));
        // The song adapter runs in selection mode with the full favorite icon; both are set before
        // the adapter is attached and before any songs are submitted to it.
        this.ratingAdapter.selectionIconRes = R.drawable.ic_fav_full;
        this.ratingAdapter.selectionMode = true;
        this.binding.secondaryRecycler.setAdapter(this.ratingAdapter);
        // FavoritesObserver reads ratingAdapter and the empty view from this screen, so both exist
        // before this observer is registered.
        this.viewModel.songs.observe(this.lifecycleOwner, new FavoritesObserver(this));
    }
}
