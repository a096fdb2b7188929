/*
 * Builds a new ServerErrorViewModel on each get() from a Utils and a UserRepository taken from
 * injected providers; ProvidersModule is only dereferenced.
 */
package app.di3;

import app.data.UserRepository;
import javax.inject.Provider;
import utils.Utils;
import app.viewmodel.ServerErrorViewModel;
import dagger.internal.Preconditions;

public final class HistoryFactory implements Provider {
    public final Provider<UserRepository> filterProvider;
    public final ProvidersModule module;
    public final Provider<Utils> utilsProvider;

    public HistoryFactory(ProvidersModule ModuleClass, Provider<Utils> provider, Provider<UserRepository> provider2) {
        this.module = ModuleClass;
        this.utilsProvider = provider;
        this.filterProvider = provider2;
    }

    @Override
    public Object get() {
        ProvidersModule ModuleClass = this.module;
        Utils utils = this.utilsProvider.get();
        // filterProvider is the UserRepository source, filled from the third constructor argument.
        UserRepository repository = this.filterProvider.get();
        // The module is dereferenced only after both providers ran, so a null module throws a
        // NullPointerException after they were already called.
        ModuleClass.getClass();
        ServerErrorViewModel viewModel = new ServerErrorViewModel(utils, repository);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
