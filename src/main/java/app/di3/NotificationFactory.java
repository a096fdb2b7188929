/*
 * Builds the SongsViewModel for a RecommendationModule screen, scoped to the bottom-sheet fragment
 * in module.source, and gives it to the module's ImageRecyclerBinding with that sheet as lifecycle
 * owner. Repeat calls for the same sheet return the stored instance, because ViewModelProviders
 * keys it by class.
 */
package app.di3;

import app.factory.MediaViewModelFactory;
import app.viewmodel.SongsViewModel;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a SongsViewModel built by ViewModelProviders.of from module.source, the bottom-sheet fragment, and a
 * MediaViewModelFactory.
 */
public final class NotificationFactory implements Provider {

    public final RecommendationModule module;

    public final Provider<MediaViewModelFactory> sourceProvider;

    public NotificationFactory(RecommendationModule module, Provider<MediaViewModelFactory> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        RecommendationModule module = this.module;
        MediaViewModelFactory factory = this.sourceProvider.get();
        SongsViewModel viewModel = ViewModelProviders.of(module.source, factory).get(SongsViewModel.class);
        // The binding takes the created instance, so this line must follow the lookup.
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.source);
        // Throws NullPointerException with this message on a null result.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
