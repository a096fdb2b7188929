/*
 * Sets up a song option bottom sheet: bind records the host and root view, then builds a per-sheet
 * Dagger graph from the sheet's SongMenuBinding plus app-wide providers and obtains a
 * SongMediaViewModel2 from it. Nothing is torn down in onDestroy.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.FragmentSourceProvider;
import app.di3.SongModule;
import app.di3.SongOptionSheetFlagProvider;
import app.di3.SongOptionSheetMediaInfoProvider;
import app.di.modules.SongViewModelProvider;

import app.factory.LibraryViewModelFactoryProvider;

import app.screen.BaseBottomSheetFragment;

import app.fragment.BaseSheet;
import app.fragment.SongOptionSheetTab;

import app.ui.binding.SongMenuBinding;

import app.viewmodel.SongMediaViewModel2;

import music.radio.ava.App;

import javax.inject.Provider;

public class ComponentInjector extends BaseSheetView {
    @Override
    public void bind(final BaseBottomSheetFragment host, final View rootView, final BaseSheet baseSheet) {
        this.router = host;
        this.rootView = rootView;
        // A missing app component throws NullPointerException here, before anything is built.
        final AppComponent appComponent = (AppComponent)App.instance.appComponent;
        if (appComponent == null) {
            throw null;
        }
        // baseSheet must be a SongOptionSheetTab whose binding is a SongMenuBinding, or the casts
        // throw ClassCastException.
        final SongModule songModule = new SongModule(host, (SongMenuBinding)((SongOptionSheetTab)baseSheet).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(songModule, SongModule.class);
        // DoubleCheck.provider caches the first instance it creates, so the media info, flag and
        // view model providers each yield one shared object for this sheet.
        final Provider wrap = dagger.internal.DoubleCheck.provider(new SongViewModelProvider(songModule, new LibraryViewModelFactoryProvider(dagger.internal.DoubleCheck.provider(new SongOptionSheetMediaInfoProvider(songModule)), dagger.internal.DoubleCheck.provider(new SongOptionSheetFlagProvider(songModule)), appComponent.tokenStoreProvider, appComponent.utilsProvider, appComponent.metricsProvider, new FragmentSourceProvider(songModule))));
        // Throws NullPointerException with this message if the sheet's binding was null.
        dagger.internal.Preconditions.checkNotNull(songModule.binding, "Cannot return null from a non-@Nullable @Provides method");
        final SongMediaViewModel2 viewModel = (SongMediaViewModel2)wrap.get();
    }

    @Override
    public void onDestroy() {
    }
}
