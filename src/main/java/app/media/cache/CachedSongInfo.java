/*
 * Holds a cached song info row and converts lists of rows into SongMediaInfo objects. Its fields
 * match the cached song detail row minus collectionId, artistsJson and coverLarge.
 */
package app.media.cache;

import Repository.Remote.Song.SongMediaInfo;

import java.util.ArrayList;

public class CachedSongInfo {

    public long rowId;

    public String id;
    public String mediaName;
    public String mediaNameFa;
    public String artistName;
    public String artistNameFa;
    public String artistId;
    public String dateAdded;
    public String likesCount;
    public String dislikesCount;
    public String viewsCount;
    public String url;
    public String imageLink;
    public String squaredImageLink;
    public String lqLink;
    public String hqLink;
    public String lyrics;

    public long timeCreation;

    public CachedSongInfo(){

    }

    /**
     * A null list gives null, and null elements stay null in place. imageLink fills both the image
     * link and the large cover. mediaNameFa, artistNameFa and timeCreation are not copied, and
     * artists is never set here. The chain is cast back to SongMediaInfo because its setters
     * return a wider type.
     */
    public static ArrayList<SongMediaInfo> toSongMediaInfoList(ArrayList<CachedSongInfo> cachedSongInfoList){
        if (cachedSongInfoList == null){
            return null;
        }
        ArrayList<SongMediaInfo> result = new ArrayList<>();
        for (CachedSongInfo current: cachedSongInfoList) {
            result.add((current == null) ? null : (SongMediaInfo) new SongMediaInfo()
                    .setHQLink(current.hqLink)
                    .setLQLink(current.lqLink)
                    .setLyrics(current.lyrics)
                    .setId(current.id)
                    .setMediaName(current.mediaName)
                    .setArtistId(current.artistId)
                    .setArtistName(current.artistName)
                    .setDateAdded(current.dateAdded)
                    .setLikesCount(current.likesCount)
                    .setDislikesCount(current.dislikesCount)
                    .setImageLink(current.imageLink)
                    .setCoverLarge(current.imageLink)
                    .setSquaredImageLink(current.squaredImageLink)
                    .setUrl(current.url)
                    .setViews(current.viewsCount));
        }
        return result;
    }
}
