/*
 * Hands out the bottom sheet stored in a NetworkBinding, the same one ApiServiceFactory uses as
 * view model owner.
 */
package app.di3;

import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;
import dagger.internal.Preconditions;

public final class ClientProviderFactory implements Provider<BaseBottomSheetFragment> {
    public final NetworkBinding binding;

    public ClientProviderFactory(NetworkBinding networkBinding) {
        this.binding = networkBinding;
    }

    @Override
    public BaseBottomSheetFragment get() {
        BaseBottomSheetFragment client = this.binding.client;
        // Throws NullPointerException with this message when the binding's client is null.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
