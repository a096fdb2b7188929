package app.di3;

import app.factories.position.PositionViewModelFactory;
import app.viewmodel.MediaListViewModel;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a MediaListViewModel built by ViewModelProviders.of from module.context and a
 * PositionViewModelFactory.
 */
public final class SettingsFactory implements Provider {

    public final Component module;

    public final Provider<PositionViewModelFactory> sourceProvider;

    public SettingsFactory(Component module, Provider<PositionViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        Component module = this.module;
        PositionViewModelFactory factory = this.sourceProvider.get();
        MediaListViewModel viewModel = ViewModelProviders.of(module.context, factory).get(MediaListViewModel.class);
        // Needs the instance created above; the same module.context is also set as the binding's
        // lifecycle owner.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
