/*
 * Builds the sleep timer sheet's list. The sheet and its binding go into a module, and the view
 * model is made through a factory provider wrapped in a caching provider. An adapter and an
 * observer on the view model's items then fill the recycler. onDestroy releases nothing, since the
 * observer is tied to the sheet's lifecycle.
 */
package app.ui;

import android.view.View;

import javax.inject.Provider;

import adapter.TagAdapter;
import app.di.AppComponent;
import app.di3.ApiBinding;
import app.di3.SleepTimerOptionsFactory;
import app.factory.QueueViewModelFactoryProvider;
import app.fragment.BaseSheet;
import app.fragment.SleepTimeSheet;
import app.screen.BaseBottomSheetFragment;
import app.ui.binding.RecyclerListBinding2;
import app.viewmodel.SelectableItemsViewModel;

import music.radio.ava.App;

/**
 * Sleep timer sheet: lists the sleep time options of a SelectableItemsViewModel.
 */
public class MediaListFragment extends BaseSection {
    public RecyclerListBinding2 binding;
    public SelectableItemsViewModel viewModel;
    public TagAdapter adapter;

    @Override
    public void bind(BaseBottomSheetFragment sheet, View view, BaseSheet baseSheet) {
        router = sheet;
        rootView = view;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // baseSheet must be a SleepTimeSheet whose binding is a RecyclerListBinding2, or the casts
        // throw.
        ApiBinding module = new ApiBinding(sheet, (RecyclerListBinding2) ((SleepTimeSheet) baseSheet).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, ApiBinding.class);
        QueueViewModelFactoryProvider factoryProvider = new QueueViewModelFactoryProvider(appComponent.utilsProvider, appComponent.resolverProvider);
        // DoubleCheck caches the first instance, but the provider is a local, so each bind call
        // makes a new view model.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new SleepTimerOptionsFactory(module, (Provider) factoryProvider));
        viewModel = (SelectableItemsViewModel) viewModelProvider.get();
        binding = module.adapter;

        adapter = new TagAdapter(appComponent.utilsProvider.get(), viewModel);
        binding.recyclerView.setAdapter(adapter);

        // Observing with the sheet as owner removes the observer when the sheet is destroyed.
        viewModel.items.observe(sheet, new FilterListObserver(this));
    }

    @Override
    public void onDestroy() {
    }
}
