/*
 * Returns the list cached under HotSongsHomeFrg in di.DataCache, cast to ArrayList.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class HotSongsHomeFactory implements Provider<ArrayList> {
    public final HotSongsBinding home;

    public HotSongsHomeFactory(HotSongsBinding randomSongs) {
        this.home = randomSongs;
    }

    @Override
    public ArrayList get() {
        // A cached value of another type throws ClassCastException, while a null value passes the
        // cast and comes back as null.
        return (ArrayList) di.DataCache.getInstance().get("HotSongsHomeFrg", 0);
    }
}
