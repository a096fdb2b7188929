package app.ui;

import android.view.View;

import java.util.ArrayList;

import javax.inject.Provider;

import adapter.ChipAdapter;
import adapter.VideoAdapter;
import app.di.AppComponent;
import app.di3.BindingModule;
import app.di3.ViewBindingFactory;
import app.fragment.BaseScreen;
import app.fragment.WatchLaterScreen;
import app.ui.binding.DualListBinding3;
import app.viewmodel.VideoFilterViewModel;
import app.viewmodel2.ViewModelFactoryWithDatabaseProvider;

import music.radio.ava.App;

/**
 * Watch later list: filter chips on the first list and the stored videos on the second, both
 * driven by one VideoFilterViewModel.
 */
public class ChartsFragment extends BaseFragment {
    public DualListBinding3 binding;
    public VideoFilterViewModel viewModel;
    public ChipAdapter chipAdapter;
    public VideoAdapter songsAdapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // screen must be a WatchLaterScreen whose binding is a DualListBinding3, or the casts
        // throw.
        BindingModule module = new BindingModule(host, (DualListBinding3) ((WatchLaterScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, BindingModule.class);
        ViewModelFactoryWithDatabaseProvider factoryProvider = new ViewModelFactoryWithDatabaseProvider(appComponent.watchLaterProvider);
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new ViewBindingFactory(module, (Provider) factoryProvider));
        viewModel = (VideoFilterViewModel) viewModelProvider.get();
        DualListBinding3 moduleBinding = module.dao;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        chipAdapter = new ChipAdapter(appComponent.utilsProvider.get(), viewModel);
        binding.firstList.setAdapter(chipAdapter);
        songsAdapter = new VideoAdapter(appComponent.utilsProvider.get(), viewModel);

        // A null filter list is ignored; otherwise the chips get a copy of it.
        viewModel.filters.observe(lifecycleOwner, filters -> {
            if (filters != null)
                chipAdapter.submitList(new ArrayList<>(filters));
        });
        viewModel.videos.observe(lifecycleOwner, new AdapterBindObserver(this));
    }

    @Override
    public void onDestroy() {
    }
}
