package app.di3;

import app.viewmodel.ArtistViewModel;
import app.viewmodel.factory.PlaybackViewModelFactory;
import utils.Utils;

/**
 * Supplies an ArtistViewModel built by o.h.a.Z from module.context and the
 * PlaybackViewModelFactory, then wires it into module.dao with layout settings from Utils.
 */
public final class PlaybackServiceFactory implements n0.a.a {

    public final ModuleHolder module;

    public final n0.a.a<PlaybackViewModelFactory> sourceProvider;

    public final n0.a.a<Utils> utilsProvider;

    public PlaybackServiceFactory(ModuleHolder module, n0.a.a<PlaybackViewModelFactory> sourceProvider, n0.a.a<Utils> utilsProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;

        this.utilsProvider = utilsProvider;
    }

    /**
     * The view model must exist before setViewModel; module.context is passed both to o.h.a.Z and
     * as the lifecycle owner.
     */
    @Override
    public Object get() {
        // Both providers are queried on every get() call, so a new call may receive different
        // factory and Utils instances.
        ModuleHolder module = this.module;
        PlaybackViewModelFactory factory = this.sourceProvider.get();
        Utils utils = this.utilsProvider.get();
        ArtistViewModel viewModel = o.h.a.Z(module.context, factory).a(ArtistViewModel.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        module.dao.setLayoutConfig(utils.getLayoutConfig());
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
