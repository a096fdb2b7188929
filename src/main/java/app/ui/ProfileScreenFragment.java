/*
 * Sets up the SignInScreen. setup gets a SignInViewModel scoped to inFragment from
 * ViewModelProviders, using the factory from AppComponent.buildConfig. It binds the model with
 * inFragment as lifecycle owner and keeps it in viewModel. onResume and onDestroy do nothing.
 */
package app.ui;

import android.view.View;

import app.ui.binding.ModelBinding;
import app.di.AppComponent;
import app.fragment.BaseScreen;
import app.fragment.SignInScreen;
import music.radio.ava.App;
import androidx.lifecycle.ViewModelProviders;
import app.viewmodel.SignInViewModel;

public class ProfileScreenFragment extends BaseFragment {
    public SignInViewModel viewModel;

    @Override
    public void setup(app.screen.BaseFragment inFragment, View view, BaseScreen in) {
        this.lifecycleOwner = inFragment;
        this.rootView2 = view;
        this.params = in;
        AppComponent component = (AppComponent) App.instance.appComponent;
        ModelBinding binding = (ModelBinding) ((SignInScreen) in).binding;
        // ViewModelProviders.of returns the instance already stored for this fragment if there is
        // one, so a repeated setup reuses the same view model.
        SignInViewModel model = ViewModelProviders.of(inFragment, AppComponent.buildConfig(component))
                .get(SignInViewModel.class);
        binding.setViewModel(model);
        binding.setLifecycleOwner(inFragment);
        dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        viewModel = model;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
