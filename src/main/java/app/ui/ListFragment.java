package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.QueueFactory;
import app.di3.TrackHolder;
import app.viewmodel.factory.HomeViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.MyArtistsScreen;
import app.screen.BaseScreenFragment;
import app.ui.binding.DualRecyclerBinding;
import app.viewmodel.FollowedArtistsViewModel;
import adapter.ArtistAdapter2;
import adapter.ChipAdapter;
import remote.api.ArtistApi;
import remote.api.FollowApi;
import utils.Utils;
import music.radio.ava.App;

/**
 * Followed-artists screen: a header chip adapter and an artist list adapter, both fed from one
 * view model provider.
 */
public class ListFragment extends BaseFragment {
    public FollowedArtistsViewModel viewModel;
    public ArtistAdapter2 listAdapter;
    public ChipAdapter headerAdapter;

    public DualRecyclerBinding binding;

    @Override
    public void setup(BaseScreenFragment lifecycleOwner, View rootView, BaseScreen screen) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent component = (AppComponent) App.instance.appComponent;
        // screen must be a MyArtistsScreen with a DualRecyclerBinding, or this cast throws.
        DualRecyclerBinding screenBinding = (DualRecyclerBinding) ((MyArtistsScreen) screen).binding;
        final TrackHolder context2 = new TrackHolder(lifecycleOwner, screenBinding);
        h0.i.g.l1.r(context2, TrackHolder.class);
        n0.a.a<ArtistApi> artistApi = component.artistApiProvider;
        n0.a.a<FollowApi> followApi = component.followApiProvider;
        n0.a.a<Utils> utilsProvider = component.utilsProvider;
        // The artist, follow and utils providers are passed in this order to match the factory
        // constructor.
        HomeViewModelFactoryProvider factoryProvider = new HomeViewModelFactoryProvider(artistApi, followApi, utilsProvider);
        n0.a.a viewModelProvider = j0.a.b.a(new QueueFactory(context2, factoryProvider));
        component.utilsProvider.get();
        viewModel = (FollowedArtistsViewModel) viewModelProvider.get();
        DualRecyclerBinding moduleBinding = context2.binding;
        h0.i.g.l1.s(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        Utils headerUtils = component.utilsProvider.get();
        FollowedArtistsViewModel headerViewModel = (FollowedArtistsViewModel) viewModelProvider.get();
        h0.i.g.l1.s(headerViewModel, "Cannot return null from a non-@Nullable @Provides method");
        headerAdapter = new ChipAdapter(headerUtils, headerViewModel);
        Utils listUtils = component.utilsProvider.get();
        FollowedArtistsViewModel listViewModel = (FollowedArtistsViewModel) viewModelProvider.get();
        h0.i.g.l1.s(listViewModel, "Cannot return null from a non-@Nullable @Provides method");
        listAdapter = new ArtistAdapter2(listUtils, listViewModel);
        // Both adapters exist before any observer is registered; listAdapter is attached to
        // secondList between the two registrations.
        viewModel.filterItems.f(this.lifecycleOwner, new SongAdapterObserver(this));
        binding.secondList.setAdapter(listAdapter);
        viewModel.artistsSource.f(this.lifecycleOwner, new ListSizeObserver(this));
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
