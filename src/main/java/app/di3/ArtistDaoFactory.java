/*
 * Supplies a ProfileViewModel for the owner held in a MediaModule as context. The
 * AlbumViewModelFactory from the provider builds it, then the module's dao binding receives the
 * view model and is tied to the same context as its lifecycle owner.
 */
package app.di3;

import app.factory.AlbumViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.ProfileViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class ArtistDaoFactory implements Provider<ProfileViewModel> {
    public final MediaModule module;
    public final javax.inject.Provider<AlbumViewModelFactory> dbProvider;

    public ArtistDaoFactory(MediaModule module, javax.inject.Provider<AlbumViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public ProfileViewModel get() {
        MediaModule module = this.module;
        AlbumViewModelFactory viewModelFactory = this.dbProvider.get();
        // The lookup owner is module.context, and the same object is made the binding's lifecycle
        // owner below.
        ProfileViewModel viewModel = ViewModelProviders.of(module.context, viewModelFactory).get(ProfileViewModel.class);
        // The view model is placed on the binding first and the owner is set after it, so the
        // binding's observers start from the same instance that get() returns.
        module.dao.setItem(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // Dagger's check throws NullPointerException with this message rather than letting a null
        // leave the provider.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
