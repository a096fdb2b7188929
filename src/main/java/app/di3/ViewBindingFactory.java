package app.di3;

import app.viewmodel.VideoFilterViewModel;
import app.viewmodel2.ViewModelFactoryWithDatabase;

/**
 * Supplies a VideoFilterViewModel built by o.h.a.Z from module.context and a
 * ViewModelFactoryWithDatabase.
 */
public final class ViewBindingFactory implements n0.a.a {

    public final BindingModule module;

    public final n0.a.a<ViewModelFactoryWithDatabase> sourceProvider;

    public ViewBindingFactory(BindingModule module, n0.a.a<ViewModelFactoryWithDatabase> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        BindingModule module = this.module;
        ViewModelFactoryWithDatabase factory = this.sourceProvider.get();
        VideoFilterViewModel viewModel = o.h.a.Z(module.context, factory).a(VideoFilterViewModel.class);
        // This binding receives only the lifecycle owner; there is no setViewModel call here.
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
