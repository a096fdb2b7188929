/*
 * Builds the SongPlayerViewModel for the SongHolderProvider's fragment and sets up that module's
 * binding with the model, a flag from Utils and the fragment as lifecycle owner. Both providers
 * are called on each get(), but ViewModelProviders returns the instance already stored for
 * module.fragment, so the factory only builds the model on the first call.
 */
package app.di3;

import app.factory.NowPlayingViewModelFactory;
import app.viewmodel.SongPlayerViewModel;
import utils.Utils;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a SongPlayerViewModel built by ViewModelProviders.of from module.fragment and a
 * NowPlayingViewModelFactory, plus layout settings from Utils.
 */
public final class PlaylistFactory implements Provider {

    public final SongHolderProvider module;

    public final Provider<NowPlayingViewModelFactory> sourceProvider;

    public final Provider<Utils> utilsProvider;

    public PlaylistFactory(SongHolderProvider module, Provider<NowPlayingViewModelFactory> sourceProvider, Provider<Utils> utilsProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;

        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        SongHolderProvider module = this.module;
        NowPlayingViewModelFactory factory = this.sourceProvider.get();
        Utils utils = this.utilsProvider.get();
        SongPlayerViewModel viewModel = ViewModelProviders.of(module.fragment, factory).get(SongPlayerViewModel.class);
        module.binding.setViewModel(viewModel);
        // The flag is whatever Utils.getLayoutConfig() returns at the moment get() runs.
        module.binding.setFlag(utils.getLayoutConfig());
        module.binding.setLifecycleOwner(module.fragment);
        // Throws NullPointerException with this message if the view model is null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
