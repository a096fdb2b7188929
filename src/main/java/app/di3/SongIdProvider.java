package app.di3;

import javax.inject.Provider;

public final class SongIdProvider implements Provider {

    public final ModuleHolder2 component;

    public SongIdProvider(ModuleHolder2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.context.getArguments().getLong("songID");
    }
}
