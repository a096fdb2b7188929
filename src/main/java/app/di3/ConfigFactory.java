/*
 * Hands out the dialog stored in an HttpBinding, the same one AuthRepoFactory uses as lifecycle
 * owner.
 */
package app.di3;

import javax.inject.Provider;
import app.screen.BaseBlurDialogFragment;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Provider<BaseBlurDialogFragment> {
    public final HttpBinding binding;

    public ConfigFactory(HttpBinding httpBinding) {
        this.binding = httpBinding;
    }

    @Override
    public BaseBlurDialogFragment get() {
        BaseBlurDialogFragment config = this.binding.config;
        // A null config fails here with NullPointerException rather than being returned.
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
