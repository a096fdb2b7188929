package app.media.cache;

import Repository.Remote.ArtistReq.Artist;

import java.util.ArrayList;

// To convert Json object to ArrayList<Artist>
public class ArtistListType extends h0.i.f.d0.a<ArrayList<Artist>> {
    /**
     * Created once per conversion in CachedSongDetail.toSongMediaInfo.
     */
    public ArtistListType(CachedSongDetail cachedSongDetail){}
}
