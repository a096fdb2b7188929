package app.di3;

import enums.SongScreenAction;
import h0.i.g.l1;
import javax.inject.Provider;

public final class SongScreenActionProvider implements Provider {
    public final SongHolderProvider holder;

    public SongScreenActionProvider(SongHolderProvider holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // KeyAction is read without a default, so a missing key passes null to
        // SongScreenAction.getType.
        SongScreenAction type = SongScreenAction.getType(this.holder.fragment.getArguments().getString("KeyAction"));
        l1.s(type, "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
