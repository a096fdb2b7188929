package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.ApiServiceFactory;

import app.di3.NetworkBinding;

import app.di3.ReportClientProvider;

import app.di3.ReportSongKeyFactory;

import app.factory.ItemViewModelFactoryProvider;

import app.screen.BaseBottomSheetFragment;

import app.fragment.ReportProblemSheet;

import app.screen.SheetHostFragment;

import app.ui.binding.ViewModelBinding;

import app.viewmodel.ReportViewModel;

import music.radio.ava.App;

import n0.a.a;

/**
 * Sheet controller for the report-problem sheet. It builds the report view model from the app
 * component and the sheet's binding.
 */
public class PlaylistDetailFragment extends SheetController {

    @Override
    public void bind(SheetHostFragment host, View rootView, BaseBottomSheetFragment sheet) {
        activity = host;
        this.rootView = rootView;
        // A missing app component stops binding with a NullPointerException.
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        // sheet must be a ReportProblemSheet whose binding is a ViewModelBinding, or the casts
        // throw ClassCastException.
        ReportProblemSheet reportProblemSheet = (ReportProblemSheet) sheet;
        NetworkBinding networkBinding = new NetworkBinding(host, (ViewModelBinding) reportProblemSheet.binding);
        h0.i.g.l1.r(networkBinding, NetworkBinding.class);
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(networkBinding);
        ReportSongKeyFactory songKeyFactory = new ReportSongKeyFactory(networkBinding);
        ItemViewModelFactoryProvider factory = new ItemViewModelFactoryProvider(apiServiceFactory,
                appComponent.utilsProvider, songKeyFactory, appComponent.homeManagerProvider);
        a provider = j0.a.b.a(new ReportClientProvider(networkBinding, factory));
        h0.i.g.l1.s(networkBinding.binding, "Cannot return null from a non-@Nullable @Provides method");
        ReportViewModel viewModel = (ReportViewModel) provider.get();
    }

    @Override
    public void onDestroy() {
    }
}
