package app.di3;

import h0.i.g.l1;
import javax.inject.Provider;
import app.screen.BaseBlurDialogFragment;

public final class ConfigFactory implements Provider<BaseBlurDialogFragment> {
    public final HttpBinding binding;

    public ConfigFactory(HttpBinding httpBinding) {
        this.binding = httpBinding;
    }

    @Override
    public BaseBlurDialogFragment get() {
        // The dialog fragment held by HttpBinding is returned directly. AuthRepoFactory uses the
        // same object as owner.
        BaseBlurDialogFragment config = this.binding.config;
        l1.s(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
