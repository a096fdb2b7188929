/*
 * Returns the list cached in di.DataCache under SongFrg, cast to ArrayList, and get() does not
 * read the SongHolderProvider it holds.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class SongFragmentListProvider implements Provider {

    public final SongHolderProvider module;

    public SongFragmentListProvider(SongHolderProvider module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (ArrayList) di.DataCache.getInstance().get("SongFrg", 0);
    }
}
