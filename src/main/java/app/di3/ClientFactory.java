/*
 * Hands out the bottom sheet stored in a ClientBinding as a BaseBottomSheetFragment.
 */
package app.di3;

import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;
import dagger.internal.Preconditions;

public final class ClientFactory implements Provider<BaseBottomSheetFragment> {
    public final ClientBinding binding;

    public ClientFactory(ClientBinding clientBinding) {
        this.binding = clientBinding;
    }

    @Override
    public BaseBottomSheetFragment get() {
        BaseBottomSheetFragment client = this.binding.client;
        // A ClientBinding built with a null client throws NullPointerException here instead of
        // returning null.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
