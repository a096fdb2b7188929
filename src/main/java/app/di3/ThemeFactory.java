/*
 * Builds the SongListViewModel for a SettingsModule screen and attaches it to the module's
 * DualListBinding, with module.context serving as both the scope and the lifecycle owner.
 * ViewModelProviders returns an instance already stored for that fragment, so the factory from
 * sourceProvider only builds the model on the first call.
 */
package app.di3;

import app.viewmodel.SongListViewModel;
import app.viewmodel2.ViewModelFactoryWithStore;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a SongListViewModel built by ViewModelProviders.of from module.context and a
 * ViewModelFactoryWithStore.
 */
public final class ThemeFactory implements Provider {

    public final SettingsModule module;

    public final Provider<ViewModelFactoryWithStore> sourceProvider;

    public ThemeFactory(SettingsModule module, Provider<ViewModelFactoryWithStore> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        SettingsModule module = this.module;
        ViewModelFactoryWithStore factory = this.sourceProvider.get();
        SongListViewModel viewModel = ViewModelProviders.of(module.context, factory).get(SongListViewModel.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // Throws NullPointerException with this message if the view model is null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
