/*
 * ViewModel factory backed by an injected map from ViewModel classes to providers; each create
 * call asks the matching provider for an instance.
 */
package app.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelProviderMap implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    public ViewModelProviderMap(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        Provider<ViewModel> viewModelProvider = viewModelProviders.get(modelClass);
        if (viewModelProvider == null) {

            // When there is no exact key, the first entry whose class is a subclass of the
            // requested one is used; when several entries match, map iteration order decides.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>
                    entry : viewModelProviders.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    viewModelProvider = entry.getValue();
                    break;
                }
            }
        }
        if (viewModelProvider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // Exceptions from the provider come back wrapped in RuntimeException; the
            // unknown-class IllegalArgumentException above is thrown outside this try and stays
            // unwrapped.
            return (T) viewModelProvider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
