/*
 * Returns the entry stored under NewSongsHomeFrg in the shared DataCache, cast to ArrayList; the
 * SongHolder is only dereferenced to reject null.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class NewSongsListProvider implements Provider {
    public final SongHolder module;

    public NewSongsListProvider(SongHolder ModuleClass) {
        this.module = ModuleClass;
    }

    @Override
    public Object get() {
        this.module.getClass();
        return (ArrayList) di.DataCache.getInstance().get("NewSongsHomeFrg", 0);
    }
}
