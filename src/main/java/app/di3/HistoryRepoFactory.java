/*
 * Supplies the SearchViewModel2 for the Fragment in an ArtistBinding. The ListViewModelFactory
 * from the provider builds it, and the ScrollContentBinding receives it through setData, with the
 * fragment as lifecycle owner.
 */
package app.di3;

import app.factory.ListViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.SearchViewModel2;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class HistoryRepoFactory implements Provider<SearchViewModel2> {
    public final ArtistBinding module;
    public final javax.inject.Provider<ListViewModelFactory> dbProvider;

    public HistoryRepoFactory(ArtistBinding module, javax.inject.Provider<ListViewModelFactory> provider) {
        this.module = module;
        this.dbProvider = provider;
    }

    @Override
    public SearchViewModel2 get() {
        ArtistBinding module = this.module;
        ListViewModelFactory viewModelFactory = this.dbProvider.get();
        // Scoped to module.source, so repeated get() calls for one fragment share one view model.
        SearchViewModel2 viewModel = ViewModelProviders.of(module.source, viewModelFactory).get(SearchViewModel2.class);
        module.target.setData(viewModel);
        // Tying the binding to the fragment's lifecycle stops LiveData delivery once the fragment
        // stops.
        module.target.setLifecycleOwner(module.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
