package app.di3;

import app.factory.NowPlayingViewModelFactory;
import app.viewmodel.SongPlayerViewModel;
import utils.Utils;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a SongPlayerViewModel built by ViewModelProviders.of from module.context and a
 * NowPlayingViewModelFactory, plus layout settings from Utils.
 */
public final class PlaylistFactory implements Provider {

    public final ModuleHolder2 module;

    public final Provider<NowPlayingViewModelFactory> sourceProvider;

    public final Provider<Utils> utilsProvider;

    public PlaylistFactory(ModuleHolder2 module, Provider<NowPlayingViewModelFactory> sourceProvider, Provider<Utils> utilsProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;

        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        ModuleHolder2 module = this.module;
        NowPlayingViewModelFactory factory = this.sourceProvider.get();
        Utils utils = this.utilsProvider.get();
        SongPlayerViewModel viewModel = ViewModelProviders.of(module.context, factory).get(SongPlayerViewModel.class);
        // Needs the instance created above. Unlike PlaybackServiceFactory, layout config is set
        // here before the lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLayoutConfig(utils.getLayoutConfig());
        module.dao.setLifecycleOwner(module.context);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
