package app.di3;

import app.viewmodel.FollowedArtistsViewModel;
import app.viewmodel.factory.HomeViewModelFactory;

/**
 * Supplies a FollowedArtistsViewModel built by o.h.a.Z from module.context and the
 * HomeViewModelFactory.
 */
public final class QueueFactory implements n0.a.a {

    public final ComponentModule module;

    public final n0.a.a<HomeViewModelFactory> sourceProvider;

    public QueueFactory(ComponentModule module, n0.a.a<HomeViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ComponentModule module = this.module;
        HomeViewModelFactory factory = this.sourceProvider.get();
        FollowedArtistsViewModel viewModel = o.h.a.Z(module.context, factory).a(FollowedArtistsViewModel.class);
        // Runs after creation because the binding needs the instance; the same module.context then
        // becomes its lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
