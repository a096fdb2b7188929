/*
 * Creates a new EmptyViewModel on each get() call, with no dependencies; ProvidersModule is held
 * only so it can be dereferenced.
 */
package app.di3;

import javax.inject.Provider;
import app.viewmodel.EmptyViewModel;
import dagger.internal.Preconditions;

public final class DefaultViewModelProvider implements Provider {
    public final ProvidersModule module;

    public DefaultViewModelProvider(ProvidersModule ModuleClass) {
        this.module = ModuleClass;
    }

    @Override
    public Object get() {
        // A null module makes this line throw a NullPointerException before any view model is
        // built.
        this.module.getClass();
        EmptyViewModel viewModel = new EmptyViewModel();
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
