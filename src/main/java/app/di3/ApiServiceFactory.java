/*
 * Supplies the ReportViewModel for the bottom sheet in a NetworkBinding. The ItemViewModelFactory
 * from the provider builds it, and it is then set on the sheet's ViewModelBinding, with the sheet
 * as lifecycle owner.
 */
package app.di3;

import app.factory.ItemViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.ReportViewModel;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class ApiServiceFactory implements Provider<ReportViewModel> {
    public final NetworkBinding module;
    public final javax.inject.Provider<ItemViewModelFactory> gsonProvider;

    public ApiServiceFactory(NetworkBinding module, javax.inject.Provider<ItemViewModelFactory> provider) {
        this.module = module;
        this.gsonProvider = provider;
    }

    @Override
    public ReportViewModel get() {
        NetworkBinding module = this.module;
        ItemViewModelFactory viewModelFactory = this.gsonProvider.get();
        // Scoped to module.client, so the view model lasts as long as that sheet's store and is
        // shared by later lookups on it.
        ReportViewModel viewModel = ViewModelProviders.of(module.client, viewModelFactory).get(ReportViewModel.class);
        // module.adapter and module.binding are one object, so this single call updates both
        // names.
        module.adapter.setViewModel(viewModel);
        module.adapter.setLifecycleOwner(module.client);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
