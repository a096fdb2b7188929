package app.di3;

import app.viewmodel.ArtistViewModel;
import app.viewmodel.factory.PlaybackViewModelFactory;
import utils.Utils;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies an ArtistViewModel built by ViewModelProviders.of from module.fragment and the
 * PlaybackViewModelFactory, then wires it into module.binding with layout settings from Utils.
 */
public final class PlaybackServiceFactory implements Provider {

    public final ArtistHolder module;

    public final Provider<PlaybackViewModelFactory> sourceProvider;

    public final Provider<Utils> utilsProvider;

    public PlaybackServiceFactory(ArtistHolder module, Provider<PlaybackViewModelFactory> sourceProvider, Provider<Utils> utilsProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;

        this.utilsProvider = utilsProvider;
    }

    /**
     * The view model must exist before setViewModel; module.fragment is passed both to ViewModelProviders.of and
     * as the lifecycle owner.
     */
    @Override
    public Object get() {
        // Both providers are queried on every get() call, so a new call may receive different
        // factory and Utils instances.
        ArtistHolder module = this.module;
        PlaybackViewModelFactory factory = this.sourceProvider.get();
        Utils utils = this.utilsProvider.get();
        ArtistViewModel viewModel = ViewModelProviders.of(module.fragment, factory).get(ArtistViewModel.class);
        module.binding.setItem(viewModel);
        module.binding.setLifecycleOwner(module.fragment);
        module.binding.setFavorite(utils.getLayoutConfig());
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
