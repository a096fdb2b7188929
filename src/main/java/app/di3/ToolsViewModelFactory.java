/*
 * Builds a new SearchViewModel on each get() from a Utils, a BottomSheetHelper and an
 * AppPreferences, each fetched from its own injected provider in that order; ProvidersModule only
 * serves as a null check.
 */
package app.di3;

import javax.inject.Provider;
import app.media.AppPreferences;
import utils.Utils;
import app.viewmodel.SearchViewModel;
import app.widgets.BottomSheetHelper;
import dagger.internal.Preconditions;

public final class ToolsViewModelFactory implements Provider {
    public final Provider<AppPreferences> settingsProvider;
    public final Provider<BottomSheetHelper> sessionProvider;
    public final ProvidersModule module;
    public final Provider<Utils> utilsProvider;

    /**
     * The provider arguments arrive in the order Utils, BottomSheetHelper, AppPreferences and are
     * stored in utilsProvider, sessionProvider and settingsProvider respectively.
     */
    public ToolsViewModelFactory(ProvidersModule ModuleClass, Provider<Utils> provider, Provider<BottomSheetHelper> provider2, Provider<AppPreferences> provider3) {
        this.module = ModuleClass;
        this.utilsProvider = provider;
        this.sessionProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public Object get() {
        ProvidersModule ModuleClass = this.module;
        Utils utils = this.utilsProvider.get();
        BottomSheetHelper session = this.sessionProvider.get();
        AppPreferences settings = this.settingsProvider.get();
        // A null module throws a NullPointerException here, after all three providers were called.
        ModuleClass.getClass();
        SearchViewModel viewModel = new SearchViewModel(utils, session, settings);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
