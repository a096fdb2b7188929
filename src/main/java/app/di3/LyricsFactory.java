package app.di3;

import app.factories.simple.SimpleRepositoryViewModel;
import app.viewmodel.MediaFilterViewModel;

/**
 * Supplies a MediaFilterViewModel built by o.h.a.Z; the injected SimpleRepositoryViewModel is
 * passed as the factory argument.
 */
public final class LyricsFactory implements n0.a.a {

    public final LibraryModule module;

    public final n0.a.a<SimpleRepositoryViewModel> sourceProvider;

    public LyricsFactory(LibraryModule module, n0.a.a<SimpleRepositoryViewModel> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        LibraryModule module = this.module;
        SimpleRepositoryViewModel factory = this.sourceProvider.get();
        MediaFilterViewModel viewModel = o.h.a.Z(module.context, factory).a(MediaFilterViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner, after the view model.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
