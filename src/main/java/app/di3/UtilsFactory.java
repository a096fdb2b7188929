/*
 * Supplies the AlbumViewModel for the Fragment in an AlbumBinding. The PlayerViewModelFactory
 * builds it, and the Utils from the second provider gives the loading data. The
 * ProfileHeaderBinding receives the view model and that data, then takes the fragment as lifecycle
 * owner.
 */
package app.di3;

import app.factory.PlayerViewModelFactory;
import javax.inject.Provider;
import utils.Utils;
import app.viewmodel.AlbumViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class UtilsFactory implements Provider<AlbumViewModel> {
    public final AlbumBinding module;
    public final javax.inject.Provider<PlayerViewModelFactory> contextProvider;
    public final javax.inject.Provider<Utils> utilsProvider;

    public UtilsFactory(AlbumBinding module, javax.inject.Provider<PlayerViewModelFactory> provider, javax.inject.Provider<Utils> utilsProvider) {
        this.module = module;
        this.contextProvider = provider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public AlbumViewModel get() {
        AlbumBinding module = this.module;
        PlayerViewModelFactory viewModelFactory = this.contextProvider.get();
        // Utils is fetched on every get(), and only its getBindingData() result is used.
        Utils appUtils = this.utilsProvider.get();
        // Scoped to module.source, the same fragment whose arguments AlbumIdFactory reads for the
        // album id.
        AlbumViewModel viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(AlbumViewModel.class);
        module.target.setViewModel(viewModel);
        // The loading value comes from Utils, not from the view model, so it can change without
        // the view model changing.
        module.target.setLoading(appUtils.getBindingData());
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
