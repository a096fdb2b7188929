package app.di3;

import app.factories.position.PositionViewModelFactory;
import app.viewmodel.MediaListViewModel;

/**
 * Supplies a MediaListViewModel built by o.h.a.Z from module.context and a
 * PositionViewModelFactory.
 */
public final class SettingsFactory implements n0.a.a {

    public final Component module;

    public final n0.a.a<PositionViewModelFactory> sourceProvider;

    public SettingsFactory(Component module, n0.a.a<PositionViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        Component module = this.module;
        PositionViewModelFactory factory = this.sourceProvider.get();
        MediaListViewModel viewModel = o.h.a.Z(module.context, factory).a(MediaListViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
