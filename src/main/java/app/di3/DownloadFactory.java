/*
 * Builds the PlaylistDetailViewModel for a PlaylistModule screen and sets up the module's
 * AlbumDetailBinding with the model, a progress flag and a lifecycle owner. Both injected
 * providers are queried on every get(). ViewModelProviders keys the instance by class within
 * module.context, so later calls return the first PlaylistDetailViewModel and do not create
 * another.
 */
package app.di3;

import app.factory.RadioViewModelFactory;
import app.viewmodel.PlaylistDetailViewModel;
import utils.Utils;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a PlaylistDetailViewModel built by ViewModelProviders.of from module.context and a
 * RadioViewModelFactory, with layout settings from Utils.
 */
public final class DownloadFactory implements Provider {

    public final PlaylistModule module;

    public final Provider<RadioViewModelFactory> sourceProvider;

    public final Provider<Utils> utilsProvider;

    public DownloadFactory(PlaylistModule module, Provider<RadioViewModelFactory> sourceProvider, Provider<Utils> utilsProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;

        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        PlaylistModule module = this.module;
        RadioViewModelFactory factory = this.sourceProvider.get();
        Utils utils = this.utilsProvider.get();
        PlaylistDetailViewModel viewModel = ViewModelProviders.of(module.context, factory).get(PlaylistDetailViewModel.class);
        module.dao.setViewModel(viewModel);
        // Passes whatever Utils.getLayoutConfig() returns as the binding's progress flag, read
        // once per get() call.
        module.dao.setShowProgress(utils.getLayoutConfig());
        module.dao.setLifecycleOwner(module.context);
        // Throws NullPointerException if no view model came back.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
