/*
 * Sets up the SignUpScreen. setup gets a ServerErrorViewModel from ViewModelProviders with the
 * factory from AppComponent.buildConfig and binds it to the screen's ItemBinding, with inFragment
 * as lifecycle owner. onResume and onDestroy do nothing.
 */
package app.ui;

import android.view.View;

import app.ui.binding.ItemBinding;
import app.di.AppComponent;
import app.fragment.BaseScreen;
import app.fragment.SignUpScreen;
import music.radio.ava.App;
import androidx.lifecycle.ViewModelProviders;
import app.viewmodel.ServerErrorViewModel;

public class ViewModelInitializer extends BaseFragment {
    @Override
    public void setup(app.screen.BaseFragment inFragment, View view, BaseScreen in) {
        this.lifecycleOwner = inFragment;
        this.rootView2 = view;
        this.params = in;
        AppComponent component = (AppComponent) App.instance.appComponent;
        ItemBinding binding = (ItemBinding) ((SignUpScreen) in).binding;
        // The view model is scoped to inFragment through ViewModelProviders.of. It is not stored in a
        // field and lives only through the binding.
        ServerErrorViewModel viewModel = ViewModelProviders.of(inFragment, AppComponent.buildConfig(component))
                .get(ServerErrorViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the binding does not observe the view model's LiveData, so
        // bound values would not update.
        binding.setLifecycleOwner(inFragment);
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
