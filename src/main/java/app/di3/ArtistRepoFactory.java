/*
 * Supplies the HomeViewModel2 for the Fragment in a SongBinding. The CoreViewModelFactory from the
 * provider builds it, and it is set on the BrowserFragmentBinding as its browser view model, with
 * the fragment as lifecycle owner.
 */
package app.di3;

import app.factories.core.CoreViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.HomeViewModel2;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class ArtistRepoFactory implements Provider<HomeViewModel2> {
    public final SongBinding module;
    public final javax.inject.Provider<CoreViewModelFactory> dbProvider;

    public ArtistRepoFactory(SongBinding module, javax.inject.Provider<CoreViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public HomeViewModel2 get() {
        SongBinding module = this.module;
        CoreViewModelFactory viewModelFactory = this.dbProvider.get();
        // Looked up by class within module.source, so the same fragment always receives one shared
        // HomeViewModel2.
        HomeViewModel2 viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(HomeViewModel2.class);
        // Once the lifecycle owner is set below, the layout can observe this view model's
        // LiveData.
        module.target.setBrowserViewModel(viewModel);
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
