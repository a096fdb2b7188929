package app.di3;

import app.factory.NowPlayingViewModelFactory;
import app.viewmodel.SongPlayerViewModel;
import utils.Utils;

/**
 * Supplies a SongPlayerViewModel built by o.h.a.Z from module.context and a
 * NowPlayingViewModelFactory, plus layout settings from Utils.
 */
public final class PlaylistFactory implements n0.a.a {

    public final ModuleHolder2 module;

    public final n0.a.a<NowPlayingViewModelFactory> sourceProvider;

    public final n0.a.a<Utils> utilsProvider;

    public PlaylistFactory(ModuleHolder2 module, n0.a.a<NowPlayingViewModelFactory> sourceProvider, n0.a.a<Utils> utilsProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;

        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        ModuleHolder2 module = this.module;
        NowPlayingViewModelFactory factory = this.sourceProvider.get();
        Utils utils = this.utilsProvider.get();
        SongPlayerViewModel viewModel = o.h.a.Z(module.context, factory).a(SongPlayerViewModel.class);
        // Needs the instance created above. Unlike PlaybackServiceFactory, layout config is set
        // here before the lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLayoutConfig(utils.getLayoutConfig());
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
