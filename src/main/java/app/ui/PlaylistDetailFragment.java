/*
 * Bottom-sheet controller for a report-problem sheet that wires, by hand in bind, the providers
 * for a ReportViewModel. A NetworkBinding wraps the sheet's ViewModelBinding, and two factories
 * derived from it go with the app's utils and repository providers into the view-model factory;
 * DoubleCheck caches the result. bind sets router and rootView and keeps the view model in a local
 * variable.
 */
package app.ui;

import app.fragment.BaseSheet;
import android.view.View;

import app.di.AppComponent;

import app.di3.ApiServiceFactory;
import app.di3.ClientProviderFactory;

import app.di3.NetworkBinding;

import app.di3.ReportClientProvider;

import app.di3.ReportSongKeyFactory;

import app.factory.ItemViewModelFactoryProvider;

import app.screen.BaseBottomSheetFragment;

import app.fragment.ReportProblemSheet;


import app.ui.binding.ViewModelBinding;

import app.viewmodel.ReportViewModel;

import music.radio.ava.App;

import javax.inject.Provider;

public class PlaylistDetailFragment extends SheetController {

    @Override
    public void bind(BaseBottomSheetFragment host, View rootView, BaseSheet sheet) {
        router = host;
        this.rootView = rootView;
        // A missing application component ends bind with a NullPointerException.
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        ReportProblemSheet reportProblemSheet = (ReportProblemSheet) sheet;
        NetworkBinding networkBinding = new NetworkBinding(host, (ViewModelBinding) reportProblemSheet.binding);
        dagger.internal.Preconditions.checkBuilderRequirement(networkBinding, NetworkBinding.class);
        // The item id comes from the report song key and the owner from the sheet itself.
        ReportSongKeyFactory apiServiceFactory = new ReportSongKeyFactory(networkBinding);
        ClientProviderFactory songKeyFactory = new ClientProviderFactory(networkBinding);
        ItemViewModelFactoryProvider factory = new ItemViewModelFactoryProvider(apiServiceFactory,
                appComponent.utilsProvider, songKeyFactory, appComponent.repositoryProvider);
        // DoubleCheck keeps the first ReportViewModel created for any later get() calls.
        Provider provider = dagger.internal.DoubleCheck.provider(new ReportClientProvider(networkBinding, factory));
        // checkNotNull throws a NullPointerException with this message when the NetworkBinding
        // holds no binding.
        dagger.internal.Preconditions.checkNotNull(networkBinding.binding, "Cannot return null from a non-@Nullable @Provides method");
        ReportViewModel viewModel = (ReportViewModel) provider.get();
    }

    @Override
    public void onDestroy() {
    }
}
