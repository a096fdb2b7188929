package app.di3;

import app.factory.LibraryViewModelFactory;
import app.viewmodel.SongMediaViewModel2;

/**
 * Supplies a SongMediaViewModel2 built by o.h.a.Z from module.source, the bottom-sheet fragment,
 * and a LibraryViewModelFactory.
 */
public final class SearchFactory implements n0.a.a {

    public final SongModule module;

    public final n0.a.a<LibraryViewModelFactory> sourceProvider;

    public SearchFactory(SongModule module, n0.a.a<LibraryViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        SongModule module = this.module;
        LibraryViewModelFactory factory = this.sourceProvider.get();
        SongMediaViewModel2 viewModel = o.h.a.Z(module.source, factory).a(SongMediaViewModel2.class);
        // Needs the instance created above; the same fragment is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.source);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
