package app.di3;

import h0.i.g.l1;
import javax.inject.Provider;
import app.viewmodel.EmptyViewModel;

/**
 * Creates a new EmptyViewModel on every get() call; the module is read only for a null check.
 */
public final class DefaultViewModelProvider implements Provider {
    public final ProvidersModule module;

    public DefaultViewModelProvider(ProvidersModule ModuleClass) {
        this.module = ModuleClass;
    }

    @Override
    public Object get() {
        this.module.getClass();
        EmptyViewModel viewModel = new EmptyViewModel();
        l1.s(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
