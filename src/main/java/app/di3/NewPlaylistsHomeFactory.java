/*
 * Returns the list cached under NewPlaylistsHomeFrg in di.DataCache, cast to ArrayList.
 */
package app.di3;

import java.util.ArrayList;
import javax.inject.Provider;

public final class NewPlaylistsHomeFactory implements Provider<ArrayList> {
    public final PlaylistBinding3 home;

    public NewPlaylistsHomeFactory(PlaylistBinding3 latestPlaylist) {
        this.home = latestPlaylist;
    }

    @Override
    public ArrayList get() {
        // A wrong type fails with ClassCastException, and a null goes back to the caller
        // unchanged.
        return (ArrayList) di.DataCache.getInstance().get("NewPlaylistsHomeFrg", 0);
    }
}
