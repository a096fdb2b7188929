package app.di3;

import app.factories.simple.SimpleItemViewModel;
import javax.inject.Provider;
import app.viewmodel.VideoListViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class SessionProviderFactory implements Provider<VideoListViewModel> {
    public final DownloadModule module;
    public final javax.inject.Provider<SimpleItemViewModel> sessionProvider;

    public SessionProviderFactory(DownloadModule module, javax.inject.Provider<SimpleItemViewModel> provider) {
        this.module = module;
        this.sessionProvider = provider;
    }

    @Override
    public VideoListViewModel get() {
        DownloadModule module = this.module;
        SimpleItemViewModel viewModelFactory = this.sessionProvider.get();
        // module.context is the owner for this lookup. Two lines down it also becomes the binding's
        // lifecycle owner, so both stay tied to one object.
        VideoListViewModel viewModel = ViewModelProviders.of(module.context, viewModelFactory).get(VideoListViewModel.class);
        module.dao.setViewModel(viewModel);
        module.dao.setLifecycleOwner(module.context);
        // Preconditions.checkNotNull sees the view model only after module.dao already holds it.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
