/*
 * Sets up the profile screen for a UserSignScreen: it takes the screen's ProfileBinding, gets an
 * EmptyViewModel through a factory from the AppComponent, binds the model and lifecycle owner to
 * the layout, and fills the name field with the formatted version string.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.fragment.BaseScreen;
import app.fragment.UserSignScreen;
import app.support.ViewModelProviderMap;
import app.ui.binding.ProfileBinding;
import app.viewmodel.EmptyViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import androidx.lifecycle.ViewModelProviders;

import utils.Utils;

public class MainScreenFragment2 extends BaseFragment {
    public ProfileBinding binding;
    public EmptyViewModel viewModel;

    @Override
    public void setup(app.screen.BaseFragment frg, View view, BaseScreen params) {
        this.lifecycleOwner = frg;
        this.rootView2 = view;
        this.params = params;
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // params must be a UserSignScreen whose binding is a ProfileBinding; otherwise the cast
        // throws ClassCastException.
        ProfileBinding screenBinding = (ProfileBinding) ((UserSignScreen) params).binding;
        dagger.internal.Preconditions.checkNotNull(screenBinding, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = screenBinding;
        ViewModelProviderMap factory = AppComponent.buildConfig(appComponent);
        Utils utils = appComponent.utilsProvider.get();
        // ViewModelProviders scopes the model to frg, so the same instance comes back while that
        // fragment's ViewModelStore lives.
        EmptyViewModel model = ViewModelProviders.of(frg, factory).get(EmptyViewModel.class);

        screenBinding.setViewModel(model);
        // The lifecycle owner lets LiveData bound in the layout update the views.
        screenBinding.setLifecycleOwner(frg);
        dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        this.viewModel = model;

        App app = App.instance;
        binding.setName(app.getFormattedString(R.string.version_info, app.getVersionName()));
    }

    @Override
    public void onDestroy() {
    }
}
