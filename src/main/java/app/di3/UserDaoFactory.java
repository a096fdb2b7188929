/*
 * Supplies the FollowingArtistsViewModel for the Fragment in a CacheBinding. The
 * LibraryViewModelFactory from the provider builds it, and the PlaylistListBinding receives it
 * through setItem, with the fragment as lifecycle owner.
 */
package app.di3;

import app.viewmodel.factory.LibraryViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.FollowingArtistsViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class UserDaoFactory implements Provider<FollowingArtistsViewModel> {
    public final CacheBinding module;
    public final javax.inject.Provider<LibraryViewModelFactory> dbProvider;

    public UserDaoFactory(CacheBinding module, javax.inject.Provider<LibraryViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public FollowingArtistsViewModel get() {
        CacheBinding module = this.module;
        LibraryViewModelFactory viewModelFactory = this.dbProvider.get();
        // Scoped to module.source, so repeat lookups for the same fragment share the instance
        // already in its store.
        FollowingArtistsViewModel viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(FollowingArtistsViewModel.class);
        module.target.setItem(viewModel);
        // Binding to the fragment's lifecycle means LiveData updates stop reaching the layout once
        // the fragment is no longer active.
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
