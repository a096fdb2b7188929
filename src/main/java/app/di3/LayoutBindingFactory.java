package app.di3;

import app.viewmodel.ArtistsViewModel;
import app.viewmodel.factory.ArtistViewModelFactory;

/**
 * Supplies an ArtistsViewModel built by o.h.a.Z from module.source, the bottom-sheet fragment,
 * rather than from an m_2 context.
 */
public final class LayoutBindingFactory implements n0.a.a {

    public final ActivityModule module;

    public final n0.a.a<ArtistViewModelFactory> sourceProvider;

    public LayoutBindingFactory(ActivityModule module, n0.a.a<ArtistViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ActivityModule module = this.module;
        ArtistViewModelFactory factory = this.sourceProvider.get();
        ArtistsViewModel viewModel = o.h.a.Z(module.source, factory).a(ArtistsViewModel.class);
        // The same fragment becomes the lifecycle owner; this binding never receives the view
        // model itself.
        module.dao.setLifecycleOwner(module.source);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
