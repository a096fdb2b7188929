package widgets.helper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

/**
 * The view-model lookup the DI factories call: a provider scoped to the fragment that builds
 * missing view models with the given factory.
 */
public class ViewModelHelper {

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        return ViewModelProviders.of(fragment, factory);
    }
}
