/*
 * Builds the VideoFilterViewModel for a BindingModule screen, scoped to module.context. The model
 * is returned without being handed to module.dao, and the binding only gets module.context as its
 * lifecycle owner. ViewModelProviders reuses an instance already stored for that fragment, so the
 * factory acts only on the first request.
 */
package app.di3;

import app.viewmodel.VideoFilterViewModel;
import app.viewmodel2.ViewModelFactoryWithDatabase;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies a VideoFilterViewModel built by ViewModelProviders.of from module.context and a
 * ViewModelFactoryWithDatabase.
 */
public final class ViewBindingFactory implements Provider {

    public final BindingModule module;

    public final Provider<ViewModelFactoryWithDatabase> sourceProvider;

    public ViewBindingFactory(BindingModule module, Provider<ViewModelFactoryWithDatabase> sourceProvider) {
        this.module = module;

        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        BindingModule module = this.module;
        ViewModelFactoryWithDatabase factory = this.sourceProvider.get();
        VideoFilterViewModel viewModel = ViewModelProviders.of(module.context, factory).get(VideoFilterViewModel.class);
        module.dao.setLifecycleOwner(module.context);
        // Throws NullPointerException with this message when the lookup returns null.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
