package app.di3;

import app.factories.position.PositionUtilsViewModel;
import app.viewmodel.GenreViewModel;

/**
 * Supplies a GenreViewModel built by o.h.a.Z; the injected PositionUtilsViewModel is passed as the
 * factory argument.
 */
public final class CacheFactory implements n0.a.a {

    public final ArtistModule module;

    public final n0.a.a<PositionUtilsViewModel> sourceProvider;

    public CacheFactory(ArtistModule module, n0.a.a<PositionUtilsViewModel> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ArtistModule module = this.module;
        PositionUtilsViewModel factory = this.sourceProvider.get();
        GenreViewModel viewModel = o.h.a.Z(module.context, factory).a(GenreViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
