package app.di3;

public final class GenreKeyNameProvider implements n0.a.a {

    public final Component component;

    public GenreKeyNameProvider(Component component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Read with no fallback argument; before returning, the result goes to l1.s with the
        // non-null message.
        String genreKeyName = this.component.context.k_2.getString("genreKeyName");
        h0.i.g.l1.s(genreKeyName, "Cannot return null from a non-@Nullable @Provides method");
        return genreKeyName;
    }
}
