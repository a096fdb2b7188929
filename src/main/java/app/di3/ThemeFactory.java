package app.di3;

import app.viewmodel.SongListViewModel;
import app.viewmodel2.ViewModelFactoryWithStore;

/**
 * Supplies a SongListViewModel built by o.h.a.Z from module.context and a
 * ViewModelFactoryWithStore.
 */
public final class ThemeFactory implements n0.a.a {

    public final SettingsModule module;

    public final n0.a.a<ViewModelFactoryWithStore> sourceProvider;

    public ThemeFactory(SettingsModule module, n0.a.a<ViewModelFactoryWithStore> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        SettingsModule module = this.module;
        ViewModelFactoryWithStore factory = this.sourceProvider.get();
        SongListViewModel viewModel = o.h.a.Z(module.context, factory).a(SongListViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        h0.i.g.l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
