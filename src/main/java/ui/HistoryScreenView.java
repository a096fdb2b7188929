package ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Provider;

import adapter.ArtistAdapter2;
import adapter.ChipAdapter;
import app.di.AppComponent;
import app.di3.CacheBinding;
import app.di3.UserDaoFactory;
import app.fragment.ArtistsScreen;
import app.fragment.BaseScreen;
import app.ui.BaseFragment;
import app.ui.binding.PlaylistListBinding;
import app.viewmodel.FollowingArtistsViewModel;
import app.viewmodel.factory.LibraryViewModelFactoryProvider;

import music.radio.ava.App;

/**
 * Artists A-Z: letter chips on the first list and the artists of the chosen letter on the second,
 * with a follow button per artist. The next page loads near the end of the artist list.
 */
public class HistoryScreenView extends BaseFragment {
    public PlaylistListBinding binding;
    public FollowingArtistsViewModel viewModel;
    public ChipAdapter letterAdapter;
    public ArtistAdapter2 artistAdapter;

    @Override
    public void setup(app.screen.BaseFragment host, View rootView, BaseScreen screen) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = screen;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // screen must be an ArtistsScreen whose binding is a PlaylistListBinding, or the casts
        // throw.
        CacheBinding module = new CacheBinding(host, (PlaylistListBinding) ((ArtistsScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, CacheBinding.class);
        LibraryViewModelFactoryProvider factoryProvider = new LibraryViewModelFactoryProvider(appComponent.repositoryProvider,
                appComponent.utilsProvider, appComponent.tokenStoreProvider, appComponent.readerProvider);
        Provider<FollowingArtistsViewModel> viewModelProvider = dagger.internal.DoubleCheck.provider(new UserDaoFactory(module, (Provider) factoryProvider));
        viewModel = viewModelProvider.get();
        PlaylistListBinding moduleBinding = module.target;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        letterAdapter = new ChipAdapter(appComponent.utilsProvider.get(), viewModel);
        binding.recyclerView.setAdapter(letterAdapter);
        artistAdapter = new ArtistAdapter2(appComponent.utilsProvider.get(), viewModel);
        binding.secondRecyclerView.setAdapter(artistAdapter);
        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count; the next page loads within three items of the end
                // while no page is loading.
                if (dy > 0) {
                    int lastVisible = ((LinearLayoutManager) binding.secondRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    int totalItemCount = binding.secondRecyclerView.getLayoutManager().getItemCount();
                    if (totalItemCount <= lastVisible + 3 && !viewModel.isLoading.getValue()) {
                        MutableLiveData<Integer> page = viewModel.page;
                        page.setValue(page.getValue() + 1);
                        viewModel.loadArtists();
                    }
                }
            }
        });

        // Null lists are ignored; otherwise each adapter gets a copy of the list.
        viewModel.categories.observe(lifecycleOwner, letters -> {
            if (letters != null)
                letterAdapter.submitList(new ArrayList<>(letters));
        });
        viewModel.artists.observe(lifecycleOwner, artists -> {
            if (artists != null)
                artistAdapter.submitList(new ArrayList<>(artists));
        });
    }

    @Override
    public void onDestroy() {
        viewModel.utils.unregisterBus(viewModel);
    }
}
