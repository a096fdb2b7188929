package app.di3;

import app.factory.RadioViewModelFactory;
import app.viewmodel.PlaylistDetailViewModel;
import utils.Utils;

/**
 * Supplies a PlaylistDetailViewModel built by o.h.a.Z from module.context and a
 * RadioViewModelFactory, with layout settings from Utils.
 */
public final class DownloadFactory implements n0.a.a {

    public final PlaylistModule module;

    public final n0.a.a<RadioViewModelFactory> sourceProvider;

    public final n0.a.a<Utils> utilsProvider;

    public DownloadFactory(PlaylistModule module, n0.a.a<RadioViewModelFactory> sourceProvider, n0.a.a<Utils> utilsProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;

        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        PlaylistModule module = this.module;
        RadioViewModelFactory factory = this.sourceProvider.get();
        // Utils is fetched on every call, so the layout config reflects whatever getLayoutConfig
        // returns now.
        Utils utils = this.utilsProvider.get();
        PlaylistDetailViewModel viewModel = o.h.a.Z(module.context, factory).a(PlaylistDetailViewModel.class);
        // Needs the instance created above; the view model and layout config are both set before
        // the lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLayoutConfig(utils.getLayoutConfig());
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
