/*
 * Supplies the ChangelogViewModel for the dialog in an HttpBinding. The SearchViewModelFactory
 * from the provider builds it, and the ItemsListBinding receives it through setItems, with the
 * dialog as lifecycle owner.
 */
package app.di3;

import app.factory.SearchViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.ChangelogViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class AuthRepoFactory implements Provider<ChangelogViewModel> {
    public final HttpBinding module;
    public final javax.inject.Provider<SearchViewModelFactory> dbProvider;

    public AuthRepoFactory(HttpBinding module, javax.inject.Provider<SearchViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public ChangelogViewModel get() {
        HttpBinding module = this.module;
        SearchViewModelFactory viewModelFactory = this.dbProvider.get();
        // Scoped to module.config, the same dialog that ConfigFactory returns, so repeat lookups
        // on it share one instance.
        ChangelogViewModel viewModel = ViewModelProviders.of(module.config, viewModelFactory).get(ChangelogViewModel.class);
        module.target.setItems(viewModel);
        // The dialog becomes lifecycle owner, so the items binding observes LiveData only while it
        // is active.
        module.target.setLifecycleOwner(module.config);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
