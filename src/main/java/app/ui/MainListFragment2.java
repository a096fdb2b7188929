/*
 * Bottom-sheet controller for an artist media sheet that builds an artist list by hand in bind. It
 * wraps the sheet's RecyclerContentBinding2 in an ArtistsViewModelFactoryModule and derives a
 * sheet provider and a cached adapter-source provider from it. These go, with the app component's
 * reader and token-store providers, into the view-model factory. That provider is wrapped in
 * DoubleCheck, so viewModel and the adapter share one ArtistsViewModel, whose artists live data
 * reaches the adapter through ArtistSectionObserver. bind must run before binding, viewModel or
 * adapter are read.
 */
package app.ui;

import app.fragment.BaseSheet;
import android.view.View;

import app.di.AppComponent;

import app.di3.AdapterSourceProvider;

import app.di3.ArtistDaoProvider;

import app.di3.ArtistMediaSheetProvider;

import app.di3.ArtistsViewModelFactoryModule;

import app.viewmodel.factory.ArtistViewModelFactoryProvider;

import app.fragment.ArtistMediaSheet;

import app.screen.BaseBottomSheetFragment;


import app.ui.binding.RecyclerContentBinding2;

import app.viewmodel.ArtistsViewModel;

import adapter.ArtistAdapter2;

import music.radio.ava.App;

import javax.inject.Provider;

import utils.Utils;

public class MainListFragment2 extends SheetController {
    public ArtistsViewModel viewModel;
    public ArtistAdapter2 adapter;
    public RecyclerContentBinding2 binding;

    @Override
    public void bind(BaseBottomSheetFragment host, View rootView, BaseSheet sheet) {
        router = host;
        this.rootView = rootView;
        // A missing application component ends bind with a NullPointerException before any list
        // state is set.
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        RecyclerContentBinding2 sheetBinding = (RecyclerContentBinding2) ((ArtistMediaSheet) sheet).binding;
        ArtistsViewModelFactoryModule module = new ArtistsViewModelFactoryModule(host, sheetBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, ArtistsViewModelFactoryModule.class);
        ArtistMediaSheetProvider sheetProvider = new ArtistMediaSheetProvider(module);
        Provider sourceProvider = dagger.internal.DoubleCheck.provider(new AdapterSourceProvider(module));
        ArtistViewModelFactoryProvider factory = new ArtistViewModelFactoryProvider(sourceProvider,
                appComponent.readerProvider, appComponent.tokenStoreProvider, sheetProvider);
        // DoubleCheck returns the first ArtistsViewModel created on every later get(), so both
        // lookups below yield one object.
        Provider provider = dagger.internal.DoubleCheck.provider(new ArtistDaoProvider(module, factory));
        RecyclerContentBinding2 moduleBinding = module.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        viewModel = (ArtistsViewModel) provider.get();
        Utils utils = appComponent.utilsProvider.get();
        ArtistsViewModel adapterViewModel = (ArtistsViewModel) provider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new ArtistAdapter2(utils, adapterViewModel);
        binding.recyclerView.setAdapter(adapter);
        viewModel.artists.observe(activity, new ArtistSectionObserver(this));
    }

    @Override
    public void onDestroy() {
    }
}
