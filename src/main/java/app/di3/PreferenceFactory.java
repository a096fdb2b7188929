package app.di3;

import app.viewmodel.VideoListViewModel2;
import app.viewmodel2.ViewModelFactoryWithCache;

/**
 * Supplies a VideoListViewModel2 built by o.h.a.Z from module.context and a
 * ViewModelFactoryWithCache.
 */
public final class PreferenceFactory implements n0.a.a {

    public final PlayerModule module;

    public final n0.a.a<ViewModelFactoryWithCache> sourceProvider;

    public PreferenceFactory(PlayerModule module, n0.a.a<ViewModelFactoryWithCache> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        PlayerModule module = this.module;
        ViewModelFactoryWithCache factory = this.sourceProvider.get();
        VideoListViewModel2 viewModel = o.h.a.Z(module.context, factory).a(VideoListViewModel2.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
