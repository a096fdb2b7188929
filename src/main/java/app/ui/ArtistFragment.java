/*
 * Sets up a filter sheet section by wiring its dependencies in code. A FilterBinding module built
 * from the sheet's binding feeds the providers for the view model, whose instance is memoized and
 * shared by the section and its CategoryAdapter. Once wired, bind attaches the adapter and
 * registers two observers on the router's lifecycle, one for the title and one for the filter
 * items.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.FilterBinding;
import app.di3.FilterHolderProvider;
import app.di3.FilterSheetItemProvider;
import app.di3.FilterSheetProvider;
import app.di3.FilterViewModelProvider;
import app.di3.FilterViewModelFactory;
import app.factory.LyricsViewModelFactoryProvider;
import app.fragment.BaseSheet;
import app.fragment.FilterSheet;
import app.screen.BaseBottomSheetFragment;
import app.ui.binding.FilterSheetBinding;
import app.viewmodel.FilterViewModel;
import adapter.CategoryAdapter;
import music.radio.ava.App;
import utils.Utils;

public class ArtistFragment extends BaseSection {
    public FilterSheetBinding binding;
    public FilterViewModel viewModel;
    public CategoryAdapter adapter;

    @Override
    public void bind(BaseBottomSheetFragment mainBottomSheetDialog_, View view, BaseSheet baseSheet) {
        router = mainBottomSheetDialog_;
        rootView = view;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // baseSheet must be a FilterSheet; any other BaseSheet throws ClassCastException on this
        // cast.
        FilterSheetBinding sheetBinding = (FilterSheetBinding) ((FilterSheet) baseSheet).binding;
        FilterBinding module_ = new FilterBinding(mainBottomSheetDialog_, sheetBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(module_, FilterBinding.class);
        FilterSheetProvider sheetProvider = new FilterSheetProvider(module_);
        javax.inject.Provider holderProvider = dagger.internal.DoubleCheck.provider(new FilterHolderProvider(module_));
        FilterSheetItemProvider itemProvider = new FilterSheetItemProvider(module_);
        javax.inject.Provider<Utils> utilsProvider = appComponent.utilsProvider;
        LyricsViewModelFactoryProvider factory = new LyricsViewModelFactoryProvider(itemProvider, sheetProvider, holderProvider, utilsProvider);
        // DoubleCheck.provider memoizes, so every get() below returns the same FilterViewModel and
        // the field and the adapter work on one shared state.
        javax.inject.Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new FilterViewModelProvider(module_, factory));

        FilterSheetBinding binding_ = module_.binding;
        dagger.internal.Preconditions.checkNotNull(binding_, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding_;

        this.viewModel = (FilterViewModel) viewModelProvider.get();

        Utils utils_ = appComponent.utilsProvider.get();
        FilterViewModel adapterViewModel = (FilterViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(adapterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.adapter = new CategoryAdapter(utils_, adapterViewModel);

        viewModel.title.observe(this.router, new TitleObserver2(this));

        binding.recyclerView.setAdapter(adapter);

        // The items observer is registered only after the adapter is on the recycler, so any list
        // delivered, even at once, reaches an attached adapter.
        viewModel.filterItems.observe(this.router, new PlaylistAdapterObserver(this));


    }

    /**
     * Nothing is released here; both observers are bound to the router's lifecycle, and LiveData
     * removes them when it is destroyed.
     */
    @Override
    public void onDestroy() {

    }
}
