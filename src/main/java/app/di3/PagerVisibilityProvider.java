package app.di3;

public final class PagerVisibilityProvider implements n0.a.a {

    public final SettingsModule holder;

    public PagerVisibilityProvider(SettingsModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Read with no default argument; the result is boxed to Boolean because get() returns
        // Object.
        return this.holder.context.k_2.getBoolean("KEY_IS_SHOW_IN_PAGER");
    }
}
