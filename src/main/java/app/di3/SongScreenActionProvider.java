/*
 * Maps the KeyAction string from the fragment's arguments to a SongScreenAction via
 * SongScreenAction.getType. If getType returns null for that string, Preconditions.checkNotNull
 * throws a NullPointerException with the quoted message.
 */
package app.di3;

import enums.SongScreenAction;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SongScreenActionProvider implements Provider {
    public final SongHolderProvider holder;

    public SongScreenActionProvider(SongHolderProvider holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        SongScreenAction type = SongScreenAction.getType(this.holder.fragment.getArguments().getString("KeyAction"));
        Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
