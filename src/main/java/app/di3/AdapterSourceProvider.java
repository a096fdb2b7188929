/*
 * Hands out the bottom-sheet fragment held by an ActivityModule as the provided value.
 */
package app.di3;

import app.screen.BaseBottomSheetFragment;
import javax.inject.Provider;

public final class AdapterSourceProvider implements Provider {

    public final ActivityModule holder;

    public AdapterSourceProvider(ActivityModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        BaseBottomSheetFragment source = this.holder.source;
        // Throws NullPointerException with this message when the module's source is null, so
        // consumers never receive null.
        dagger.internal.Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
