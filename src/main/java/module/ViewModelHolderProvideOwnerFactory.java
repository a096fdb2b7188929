package module;

import javax.inject.Provider;

import app.di3.VideoIdProvider;
import app.di3.ViewModelHolder;

/**
 * The id of the video the player screen opens (its "KEY_VIDEO_ID" argument); the same provider as
 * app.di3.VideoIdProvider.
 */
public final class ViewModelHolderProvideOwnerFactory implements Provider {
    public final Provider delegate;

    public ViewModelHolderProvideOwnerFactory(ViewModelHolder module) {
        this.delegate = new VideoIdProvider(module);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
