/*
 * Sets up the settings screen: setup binds a SearchViewModel, built by the app component's
 * factory, to the screen's binding and fills its query, title and description LiveData from the
 * current settings and language. The values are set after the binding gets the view model; the
 * binding still shows them because it follows those LiveData while its owner is active.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.ui.binding.SimpleViewModelBinding;

import app.viewmodel.SearchViewModel;


import app.fragment.BaseScreen;
import app.fragment.SettingsScreen;

import music.radio.ava.App;
import music.radio.ava.R;

import androidx.lifecycle.ViewModelProviders;

public class SettingsScreenView extends BaseView {
    @Override
    public void onDestroy() {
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
        // params must be a SettingsScreen whose binding is a SimpleViewModelBinding, or the casts
        // throw ClassCastException.
        final SimpleViewModelBinding simpleViewModelBinding = (SimpleViewModelBinding)((SettingsScreen)params).binding;
        final SearchViewModel viewModel = ViewModelProviders.of(lifecycleOwner, AppComponent.buildConfig(appComponent)).get(SearchViewModel.class);
        simpleViewModelBinding.setViewModel(viewModel);
        simpleViewModelBinding.setLifecycleOwner(lifecycleOwner);
        viewModel.fragment = lifecycleOwner;
        viewModel.query.setValue(viewModel.settings.getPrimary().getName());
        viewModel.title.setValue(viewModel.settings.getSecondary().getName());
        // The description is the English or the Persian label, picked by utils.isEnglish().
        viewModel.description.setValue(App.instance.getStringOrEmpty(viewModel.utils.isEnglish() ? R.string.txt_english : R.string.txt_persian));
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
