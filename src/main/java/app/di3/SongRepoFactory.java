/*
 * Supplies the PlaylistViewModel for the Fragment in a HotSongsBinding. The SongListViewModel from
 * the provider acts as the factory that builds it, and the HomeFragmentBinding2 receives it
 * through setHomeViewModel, with the fragment as lifecycle owner.
 */
package app.di3;

import app.factories.media.SongListViewModel;
import javax.inject.Provider;
import app.viewmodel.PlaylistViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class SongRepoFactory implements Provider<PlaylistViewModel> {
    public final HotSongsBinding module;
    public final javax.inject.Provider<SongListViewModel> dbProvider;

    public SongRepoFactory(HotSongsBinding module, javax.inject.Provider<SongListViewModel> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public PlaylistViewModel get() {
        HotSongsBinding module = this.module;
        SongListViewModel viewModelFactory = this.dbProvider.get();
        // Keyed by class within module.source, so one fragment keeps a single PlaylistViewModel.
        PlaylistViewModel viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(PlaylistViewModel.class);
        module.target.setHomeViewModel(viewModel);
        // The layout observes LiveData only while module.source is active.
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
