/*
 * Returns the SongMediaInfo cached in di.DataCache under the SongOptionSheet key. A value of
 * another type throws ClassCastException, and null passes through.
 */
package app.di3;

import Repository.Remote.Song.SongMediaInfo;
import javax.inject.Provider;

public final class SongOptionSheetMediaInfoProvider implements Provider {

    public final SongModule module;

    public SongOptionSheetMediaInfoProvider(SongModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (SongMediaInfo) di.DataCache.getInstance().get("SongOptionSheet", 0);
    }
}
