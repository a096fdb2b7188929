package app.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.di.AppComponent;

import app.di.modules.GenreViewModelProvider;
import app.di.modules.GenresModule;

import app.factory.genres.GenreViewModelFactoryProvider;

import app.ui.binding.SingleListBinding;

import app.viewmodel.GenreViewModel;

import adapter.CategoryExpandableAdapter;


import app.fragment.BaseScreen;
import app.fragment.GenresScreen;

import music.radio.ava.App;

import javax.inject.Provider;

/**
 * Genres grid screen.
 */
public class GridScreenView extends app.screen.BaseFragment {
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
        // params must be a GenresScreen whose binding is Provider SingleListBinding, or the casts throw.
        final GenresModule genresModule = new GenresModule(lifecycleOwner, (SingleListBinding)((GenresScreen)params).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(genresModule, GenresModule.class);
        final Provider wrap = dagger.internal.DoubleCheck.provider(new GenreViewModelProvider(genresModule, new GenreViewModelFactoryProvider(appComponent.repositoryProvider, appComponent.utilsProvider)));
        final SingleListBinding binding = genresModule.binding;
        dagger.internal.Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = binding;
        // The next line needs itemList to already use Provider GridLayoutManager, or the cast throws
        // ClassCastException.
        this.viewModel = (GenreViewModel)wrap.get();
        ((GridLayoutManager)this.binding.itemList.getLayoutManager()).R = new GridSpanSizeLookup2(this);
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip relayout of the list itself.
        this.binding.itemList.setHasFixedSize(true);
        // The observer is added last, after the span lookup is in place.
        this.viewModel.genres.f(this.lifecycleOwner, new GenreListObserver2(this));
    }
}
