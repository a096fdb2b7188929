package app.di3;

import app.factories.position.PositionViewModelFactory;
import app.viewmodel.MediaListViewModel;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a MediaListViewModel built by ViewModelProviders.of from module.fragment and a
 * PositionViewModelFactory.
 */
public final class SettingsFactory implements Provider {

    public final ProfileHolder module;

    public final Provider<PositionViewModelFactory> sourceProvider;

    public SettingsFactory(ProfileHolder module, Provider<PositionViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        ProfileHolder module = this.module;
        PositionViewModelFactory factory = this.sourceProvider.get();
        MediaListViewModel viewModel = ViewModelProviders.of(module.fragment, factory).get(MediaListViewModel.class);
        // Needs the instance created above; the same module.fragment is also set as the binding's
        // lifecycle owner.
        module.binding.setViewModel(viewModel);
        module.binding.setLifecycleOwner(module.fragment);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
