package app.di3;

public final class SongIdProvider implements n0.a.a {

    public final ModuleHolder2 component;

    public SongIdProvider(ModuleHolder2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.context.k_2.getLong("songID");
    }
}
