package app.di3;

public final class GenreKeyIdProvider implements n0.a.a {

    public final Component component;

    public GenreKeyIdProvider(Component component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The long read under "genreKeyID" is boxed to Long, because get() returns Object.
        return this.component.context.k_2.getLong("genreKeyID");
    }
}
