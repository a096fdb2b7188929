package app.di3;

import app.viewmodel.ArtistSongsViewModel;
import app.viewmodel.factory.DetailViewModelFactory;

/**
 * Supplies an ArtistSongsViewModel built by o.h.a.Z from module.context and a
 * DetailViewModelFactory.
 */
public final class ConnectivityFactory implements n0.a.a {

    public final GenreModule module;

    public final n0.a.a<DetailViewModelFactory> sourceProvider;

    public ConnectivityFactory(GenreModule module, n0.a.a<DetailViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        GenreModule module = this.module;
        DetailViewModelFactory factory = this.sourceProvider.get();
        ArtistSongsViewModel viewModel = o.h.a.Z(module.context, factory).a(ArtistSongsViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
