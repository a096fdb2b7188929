/*
 * Supplies the AlbumListViewModel3 for the Fragment in a HomeBinding. The view model is built by
 * the AlbumListViewModelFactory from the provider, then set on the ListBinding, which is also
 * reachable as HomeBinding.binding, with the fragment as its lifecycle owner.
 */
package app.di3;

import app.factories.media.AlbumListViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.AlbumListViewModel3;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class AlbumRepoFactory implements Provider<AlbumListViewModel3> {
    public final HomeBinding module;
    public final javax.inject.Provider<AlbumListViewModelFactory> dbProvider;

    public AlbumRepoFactory(HomeBinding module, javax.inject.Provider<AlbumListViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public AlbumListViewModel3 get() {
        HomeBinding module = this.module;
        AlbumListViewModelFactory viewModelFactory = this.dbProvider.get();
        // Keyed by class within module.source, so one fragment keeps a single instance across
        // repeated get() calls.
        AlbumListViewModel3 viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(AlbumListViewModel3.class);
        // Setting it on target also shows it through module.binding, because both fields hold the
        // same object.
        module.target.setData(viewModel);
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
