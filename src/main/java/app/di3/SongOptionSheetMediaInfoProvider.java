package app.di3;

import Repository.Remote.Song.SongMediaInfo;

public final class SongOptionSheetMediaInfoProvider implements n0.a.a {

    public final SongModule module;

    public SongOptionSheetMediaInfoProvider(SongModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // "SongOptionSheet" is also read as a boolean by SongOptionSheetFlagProvider, but from the
        // fragment, not this store.
        return (SongMediaInfo) h0.h.a.a.a.a().b("SongOptionSheet", 0);
    }
}
