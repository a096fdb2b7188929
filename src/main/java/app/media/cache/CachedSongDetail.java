/*
 * Holds a cached song detail row and rebuilds a SongMediaInfo from it, including the artist list
 * kept as a JSON string in artistsJson. toSongMediaInfoList applies the single-row conversion to
 * each element, so both share one mapping. Unlike the cached song info row it also carries
 * collectionId, artistsJson and coverLarge; collectionId is not copied by the conversion.
 */
package app.media.cache;

import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Song.SongMediaInfo;

import java.util.ArrayList;

import com.google.gson.Gson;

public class CachedSongDetail {

    public long rowId;

    public String id;
    public String collectionId;
    public String mediaName;
    public String mediaNameFa;
    public String artistName;
    public String artistNameFa;
    public String artistId;
    /**
     * JSON array of Artist objects; a null value and the literal text null are both read back as
     * an empty list.
     */
    public String artistsJson;
    public String dateAdded;
    public String likesCount;
    public String coverLarge;
    public String dislikesCount;
    public String viewsCount;
    public String url;
    public String imageLink;
    public String squaredImageLink;
    public String lqLink;
    public String hqLink;
    public String lyrics;

    public long timeCreation;

    public CachedSongDetail() {
    }

    /**
     * Returns null for a null row. The setter chain is cast back to SongMediaInfo because its
     * setters return a wider type. Gson parses artistsJson using the type from ArtistListType,
     * whose constructor ignores its argument; malformed JSON makes Gson throw instead of yielding
     * an empty list.
     */
    public static SongMediaInfo toSongMediaInfo(CachedSongDetail cachedSongDetail) {
        if (cachedSongDetail == null){
            return null;
        }
        return (SongMediaInfo) new SongMediaInfo()
                .setHQLink(cachedSongDetail.hqLink)
                .setLQLink(cachedSongDetail.lqLink)
                .setLyrics(cachedSongDetail.lyrics)
                .setTimeCreation(cachedSongDetail.timeCreation)
                .setCoverLarge(cachedSongDetail.coverLarge)
                .setId(cachedSongDetail.id)
                .setArtists(
                        (cachedSongDetail.artistsJson == null || cachedSongDetail.artistsJson.equals("null")) ?
                                new ArrayList<>() :
                                (ArrayList<Artist>) new Gson().fromJson(cachedSongDetail.artistsJson, new ArtistListType(cachedSongDetail).getType())
                )
                .setArtistId(cachedSongDetail.artistId)
                .setMediaName(cachedSongDetail.mediaName)
                .setMediaNameFa(cachedSongDetail.mediaNameFa)
                .setArtistId(cachedSongDetail.artistId)
                .setArtistName(cachedSongDetail.artistName)
                .setArtistNameFa(cachedSongDetail.artistNameFa)
                .setDateAdded(cachedSongDetail.dateAdded)
                .setLikesCount(cachedSongDetail.likesCount)
                .setDislikesCount(cachedSongDetail.dislikesCount)
                .setImageLink(cachedSongDetail.imageLink)
                .setSquaredImageLink(cachedSongDetail.squaredImageLink)
                .setUrl(cachedSongDetail.url)
                .setViews(cachedSongDetail.viewsCount);
    }

    /**
     * A null list gives null; a null element maps to null through toSongMediaInfo, so positions
     * are kept.
     */
    public static ArrayList<SongMediaInfo> toSongMediaInfoList(ArrayList<CachedSongDetail> cachedSongDetailList) {
        if (cachedSongDetailList == null){
            return null;
        }
        ArrayList<SongMediaInfo> result = new ArrayList<>();
        for (CachedSongDetail current : cachedSongDetailList) {
            result.add(toSongMediaInfo(current));
        }
        return result;
    }

}
