/*
 * Dialog controller for the changed-version dialog that shows changelog lines in a list. bind
 * wraps the dialog's ItemsListBinding in an HttpModule and builds the view-model factory from a
 * config factory over that module, the shared ServiceFactory instance and the app's utils
 * provider; DoubleCheck caches the provider. The StringAdapter is attached to itemsRecycler and
 * receives changelogItems through SongListObserver3, observed with the host as lifecycle owner.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di2.ServiceFactory;

import app.di3.ConfigFactory;

import app.di3.ConfigProvider;

import app.di3.HttpModule;

import app.factory.SearchViewModelFactoryProvider;

import app.fragment.BaseDialog;

import app.fragment.ChangedVersionDialog;

import app.screen.BaseBlurDialogFragment;

import app.ui.binding.ItemsListBinding;

import app.viewmodel.ChangelogViewModel;

import adapter.StringAdapter;

import music.radio.ava.App;

import javax.inject.Provider;

public class SearchFragment2 extends DialogController {
    public ChangelogViewModel viewModel;
    public StringAdapter adapter;
    public ItemsListBinding binding;

    @Override
    public void bind(BaseBlurDialogFragment host, View rootView, BaseDialog dialog) {
        activity = host;
        this.rootView = rootView;
        router = dialog;
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // A missing application component ends bind with a NullPointerException before the
        // binding, view model or adapter is set.
        if (appComponent == null) {
            throw new NullPointerException();
        }
        HttpModule httpModule = new HttpModule(activity, (ItemsListBinding) ((ChangedVersionDialog) dialog).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(httpModule, HttpModule.class);
        ConfigFactory configFactory = new ConfigFactory(httpModule);
        // InstanceHolder.INSTANCE is a static field, so each controller built this way gets the
        // same factory object.
        ServiceFactory serviceFactory = ServiceFactory.InstanceHolder.INSTANCE;
        SearchViewModelFactoryProvider factory = new SearchViewModelFactoryProvider(configFactory, serviceFactory,
                appComponent.utilsProvider);
        Provider configProvider = dagger.internal.DoubleCheck.provider(new ConfigProvider(httpModule, factory));
        ItemsListBinding moduleBinding = httpModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        viewModel = (ChangelogViewModel) configProvider.get();
        adapter = new StringAdapter(appComponent.utilsProvider.get());
        appComponent.utilsProvider.get();
        binding.itemsRecycler.setAdapter(adapter);
        viewModel.changelogItems.observe(activity, new SongListObserver3(this));
    }
}
