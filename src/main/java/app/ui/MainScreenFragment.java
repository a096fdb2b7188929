/*
 * Sets up the MyMp3sScreen. setup assembles a SongListViewModel through a double-checked provider
 * fed by the app component's routerProvider and utilsProvider, and takes the DualListBinding held
 * by SettingsModule. It creates a ChipAdapter for firstList and a SongInfoAdapter in selection
 * mode for secondList. Observers on isLoading, filterOptions and songs carry view-model changes
 * into the views, and onDestroy unregisters the view model from its utils bus.
 */
package app.ui;

import android.view.View;

import adapter.ChipAdapter;
import adapter.SongInfoAdapter;
import app.ui.binding.DualListBinding;
import app.data.SongMediaRepository;
import app.di.AppComponent;
import app.viewmodel2.ViewModelFactoryWithStoreProvider;
import app.fragment.BaseScreen;
import app.fragment.MyMp3sScreen;
import app.di3.SettingsModule;
import app.di3.PagerVisibilityProvider;
import app.di3.ThemeFactory;
import music.radio.ava.App;
import javax.inject.Provider;
import utils.Utils;
import app.viewmodel.SongListViewModel;

public class MainScreenFragment extends app.ui.BaseFragment {

    public SongListViewModel viewModel;
    public DualListBinding binding;
    public ChipAdapter adapter;
    public SongInfoAdapter secondAdapter;

    @Override
    public void setup(app.screen.BaseFragment inFragment, View view, BaseScreen in) {
        this.lifecycleOwner = inFragment;
        this.rootView2 = view;
        this.params = in;
        AppComponent component = (AppComponent) App.instance.appComponent;
        DualListBinding screenBinding = (DualListBinding) ((MyMp3sScreen) in).binding;
        SettingsModule settingsModule = new SettingsModule(inFragment, screenBinding);
        dagger.internal.Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
        PagerVisibilityProvider ownerFactory = new PagerVisibilityProvider(settingsModule);
        Provider<SongMediaRepository> localSongDaoProvider = component.routerProvider;
        Provider<Utils> utilsProvider = component.utilsProvider;
        ViewModelFactoryWithStoreProvider factory = new ViewModelFactoryWithStoreProvider(localSongDaoProvider, utilsProvider, ownerFactory);
        // DoubleCheck caches the first instance, so every get() below returns the same view model
        // that is stored in the field.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new ThemeFactory(settingsModule, factory));
        Utils utils = component.utilsProvider.get();
        viewModel = (SongListViewModel) viewModelProvider.get();

        // The binding is read from the module's dao field and must be non-null; checkNotNull
        // throws a NullPointerException with this message otherwise.
        DualListBinding providedBinding = settingsModule.dao;
        dagger.internal.Preconditions.checkNotNull(providedBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = providedBinding;

        // Each adapter gets its own Utils from utilsProvider, while the view model it receives is
        // the shared cached one.
        Utils chipUtils = component.utilsProvider.get();
        SongListViewModel chipViewModel = (SongListViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new ChipAdapter(chipUtils, chipViewModel);

        Utils songUtils = component.utilsProvider.get();
        SongListViewModel songViewModel = (SongListViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(songViewModel, "Cannot return null from a non-@Nullable @Provides method");
        secondAdapter = new SongInfoAdapter(songUtils, songViewModel);

        viewModel.isLoading.observe(this.lifecycleOwner, new LoadingObserver(this));

        binding.firstList.setAdapter(adapter);

        viewModel.filterOptions.observe(this.lifecycleOwner, new ChartsObserver(this));

        binding.secondList.setAdapter(secondAdapter);

        // selectionMode is set before songs is observed, so it is already true when
        // EmptyStateObserver first submits songs.
        secondAdapter.selectionMode = true;

        viewModel.songs.observe(this.lifecycleOwner, new EmptyStateObserver(this));
    }

    @Override
    public void onDestroy() {
        SongListViewModel model = viewModel;
        // This step needs setup to have run, because viewModel is null before then; the model's
        // own utils is used to unregister it.
        model.utils.unregisterBus(model);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }
}
