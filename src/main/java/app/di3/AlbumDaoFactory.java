/*
 * Supplies the HomeViewModel for the Fragment held in a PlaylistBinding. It builds the view model
 * through the MediaViewModelFactory from the injected provider, hands it to the ArtistListBinding,
 * and makes the fragment that binding's lifecycle owner.
 */
package app.di3;

import app.factories.media.MediaViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.HomeViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class AlbumDaoFactory implements Provider<HomeViewModel> {
    public final PlaylistBinding module;
    public final javax.inject.Provider<MediaViewModelFactory> dbProvider;

    public AlbumDaoFactory(PlaylistBinding module, javax.inject.Provider<MediaViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public HomeViewModel get() {
        PlaylistBinding module = this.module;
        MediaViewModelFactory viewModelFactory = this.dbProvider.get();
        // The instance is keyed by class within module.source, so a second get() on the same
        // fragment returns the stored view model instead of building another.
        HomeViewModel viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(HomeViewModel.class);
        module.target.setItem(viewModel);
        // With the fragment as owner, the binding follows LiveData in the view model only while
        // that fragment is active.
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
