package app.di3;

import app.factories.simple.SimpleViewModelFactory;
import app.viewmodel.AlbumListViewModel;

/**
 * Supplies an AlbumListViewModel built by o.h.a.Z from module.context and a
 * SimpleViewModelFactory.
 */
public final class AudioFocusFactory implements n0.a.a {

    public final VideoModule module;

    public final n0.a.a<SimpleViewModelFactory> sourceProvider;

    public AudioFocusFactory(VideoModule module, n0.a.a<SimpleViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        VideoModule module = this.module;
        SimpleViewModelFactory factory = this.sourceProvider.get();
        AlbumListViewModel viewModel = o.h.a.Z(module.context, factory).a(AlbumListViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
