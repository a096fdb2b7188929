/*
 * Sets up the genres screen: setup builds a per-screen Dagger graph from the GenresScreen binding,
 * takes a GenreViewModel from it, configures the grid and starts observing the genre list. The
 * other lifecycle callbacks do nothing, so setup must run before the binding or viewModel fields
 * are read.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.di.AppComponent;

import app.di3.CacheFactory;
import app.di3.ArtistModule;

import app.factories.position.PositionUtilsViewModelFactoryProvider;

import app.ui.binding.SingleListBinding;

import app.viewmodel.GenreViewModel;

import adapter.CategoryExpandableAdapter;


import app.fragment.BaseScreen;
import app.fragment.GenresScreen;

import music.radio.ava.App;

import javax.inject.Provider;

public class GridScreenView extends BaseView {
    public CategoryExpandableAdapter adapter;
    public SingleListBinding binding;
    public GenreViewModel viewModel;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void setup(final app.screen.BaseFragment lifecycleOwner, final View rootView2, final BaseScreen params) {
        this.lifecycleOwner = lifecycleOwner;
        this.rootView2 = rootView2;
        this.params = params;
        final AppComponent appComponent = (AppComponent)App.instance.appComponent;
        if (appComponent == null) {
            throw null;
        }
        // params must be a GenresScreen whose binding is a SingleListBinding, or the casts throw
        // ClassCastException.
        final ArtistModule genresModule = new ArtistModule(lifecycleOwner, (SingleListBinding)((GenresScreen)params).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(genresModule, ArtistModule.class);
        // The DoubleCheck wrapper makes the view model provider return one cached instance.
        final Provider wrap = dagger.internal.DoubleCheck.provider(new CacheFactory(genresModule, new PositionUtilsViewModelFactoryProvider(appComponent.repositoryProvider, appComponent.utilsProvider)));
        final SingleListBinding binding = genresModule.dao;
        dagger.internal.Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding;
        this.viewModel = (GenreViewModel)wrap.get();
        ((GridLayoutManager)this.binding.itemList.getLayoutManager()).setSpanSizeLookup(new GridSpanSizeLookup2(this));
        // The span lookup set just above makes items of view type 2 fill three spans and all
        // others one; setHasFixedSize tells RecyclerView that adapter changes do not alter the
        // list's own size.
        this.binding.itemList.setHasFixedSize(true);
        // GenreListObserver gets genre lists only while lifecycleOwner is at least started, per
        // LiveData's rules.
        this.viewModel.genres.observe(this.lifecycleOwner, new GenreListObserver(this));
    }
}
