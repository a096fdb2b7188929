/*
 * Exposes the Context kept in an AppContextHolder, both through get() and through the static
 * provideContext, which needs no provider instance.
 */
package app.di3;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextProvider implements Provider {
    public final AppContextHolder holder;

    public ContextProvider(AppContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return provideContext(this.holder);
    }

    public static Context provideContext(AppContextHolder ModuleClass) {
        Context context = ModuleClass.context;
        // Throws a NullPointerException with the quoted message if the holder was built without a
        // context.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
