package app.media.cache;

import Repository.Remote.ArtistReq.Artist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// To convert Json object to ArrayList<Artist>
public class ArtistListType extends TypeToken<ArrayList<Artist>> {
    /**
     * Created once per conversion in CachedSongDetail.toSongMediaInfo.
     */
    public ArtistListType(CachedSongDetail cachedSongDetail){}
}
