/*
 * Returns the list cached under NewAlbumsHomeFrg in di.DataCache, cast to ArrayList.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class NewAlbumsHomeFactory implements Provider<ArrayList> {
    public final HomeBinding home;

    public NewAlbumsHomeFactory(HomeBinding latestAlbums) {
        this.home = latestAlbums;
    }

    @Override
    public ArrayList get() {
        // A non-list entry throws ClassCastException, and a null entry is returned without any
        // check.
        return (ArrayList) di.DataCache.getInstance().get("NewAlbumsHomeFrg", 0);
    }
}
