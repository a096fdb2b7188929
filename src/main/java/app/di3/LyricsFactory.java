/*
 * Builds the MediaFilterViewModel for a LibraryModule screen and attaches it to the module's
 * PlaylistsListBinding, with module.context as both the scope and the lifecycle owner.
 * ViewModelProviders reuses an instance already stored for that fragment, so the injected factory
 * only creates the model on the first call.
 */
package app.di3;

import app.factories.simple.SimpleRepositoryViewModel;
import app.viewmodel.MediaFilterViewModel;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a MediaFilterViewModel built by ViewModelProviders.of; the injected SimpleRepositoryViewModel is
 * passed as the factory argument.
 */
public final class LyricsFactory implements Provider {

    public final LibraryModule module;

    public final Provider<SimpleRepositoryViewModel> sourceProvider;

    public LyricsFactory(LibraryModule module, Provider<SimpleRepositoryViewModel> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        LibraryModule module = this.module;
        SimpleRepositoryViewModel factory = this.sourceProvider.get();
        MediaFilterViewModel viewModel = ViewModelProviders.of(module.context, factory).get(MediaFilterViewModel.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // A null view model raises NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
