package app.di3;

public final class PagerVisibilityFlagProvider implements n0.a.a {

    public final PlayerModule holder;

    public PagerVisibilityFlagProvider(PlayerModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Same key as PagerVisibilityProvider, but read from the PlayerModule context.
        return this.holder.context.k_2.getBoolean("KEY_IS_SHOW_IN_PAGER");
    }
}
