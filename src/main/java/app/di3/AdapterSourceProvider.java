package app.di3;

import app.screen.BaseBottomSheetFragment;

public final class AdapterSourceProvider implements n0.a.a {

    public final ActivityModule holder;

    public AdapterSourceProvider(ActivityModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // This reads holder.source at call time, so a reassigned fragment is returned; it goes to
        // l1.s with the non-null message first.
        BaseBottomSheetFragment source = this.holder.source;
        h0.i.g.l1.s(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
