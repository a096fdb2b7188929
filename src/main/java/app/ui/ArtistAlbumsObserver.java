package app.ui;

import java.util.ArrayList;

/**
 * Sends lists to ArtistsFragment's artistAdapter via submitArtists. Null emissions leave the list
 * as it is.
 */
public class ArtistAlbumsObserver implements g0.p.r_2 {
    public final ArtistsFragment fragment;

    public ArtistAlbumsObserver(ArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ArrayList albumInfos = (ArrayList) o;
        if (null != albumInfos) {
            fragment.artistAdapter.submitArtists(albumInfos);
        }
    }
}
