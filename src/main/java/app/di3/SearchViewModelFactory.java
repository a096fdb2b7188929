/*
 * Supplies a DownloadedPlaylistsViewModel for the source of a WidgetBinding. ViewModelHelper
 * builds it with the injected SettingsViewModelFactory, and the target binding receives it through
 * setViewModel, with the source as lifecycle owner.
 */
package app.di3;

import app.factory.SettingsViewModelFactory;
import javax.inject.Provider;
import app.viewmodel.DownloadedPlaylistsViewModel;
import widgets.helper.ViewModelHelper;
import dagger.internal.Preconditions;

public final class SearchViewModelFactory implements Provider {
    public final Provider<SettingsViewModelFactory> provider;
    public final WidgetBinding module;

    public SearchViewModelFactory(WidgetBinding ModuleClass, Provider<SettingsViewModelFactory> provider) {
        this.module = ModuleClass;
        this.provider = provider;
    }

    @Override
    public Object get() {
        WidgetBinding ModuleClass = this.module;
        SettingsViewModelFactory factory = this.provider.get();
        DownloadedPlaylistsViewModel viewModel = ViewModelHelper.of(ModuleClass.source, factory).get(DownloadedPlaylistsViewModel.class);
        // The target is wired before the not-null check, so that check changes only what get()
        // returns.
        ModuleClass.target.setViewModel(viewModel);
        ModuleClass.target.setLifecycleOwner(ModuleClass.source);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
