/*
 * Holds a cached song row with its fields as strings and converts lists of rows into SongMedia
 * objects. The conversion copies only names, counts and the cover, leaving out artistId,
 * dateAdded, url, the image and 128/320 links, lyrics and timeCreation.
 */
package app.media.cache;

import Repository.Remote.Song.SongMedia;

import java.util.ArrayList;
import java.util.List;

public class CachedSong {
    public long rowId;

    public String id;
    public String songName;
    public String songNameFa;
    public String artistName;
    public String artistNameFa;
    public String artistId;
    public String dateAdded;
    public String likesCount;
    public String dislikesCount;
    public String viewsCount;
    public String url;
    public String coverLarge;
    public String imageLink;
    public String squaredImageLink;
    public String link128;
    public String link320;
    public String lyrics;

    public long timeCreation;

    public CachedSong() {
    }

    /**
     * A null list gives null, and null elements stay null in place. The id string goes through
     * Long.parseLong, so a null or non-numeric id throws NumberFormatException. coverLarge fills
     * all three cover sizes.
     */
    public static ArrayList<SongMedia> toSongMediaList(List<CachedSong> cachedSongList){
        if (cachedSongList == null){
            return null;
        }
        ArrayList<SongMedia> result = new ArrayList<>();
        for (CachedSong current: cachedSongList) {
            result.add((current == null) ? null : new SongMedia().setId(Long.parseLong(current.id))
                    .setSongName(current.songName)
                    .setSongNameFa(current.songNameFa)
                    .setArtistName(current.artistName)
                    .setArtistNameFa(current.artistNameFa)
                    .setLikesCount(current.likesCount)
                    .setDislikesCount(current.dislikesCount)
                    .setCoverSmall(current.coverLarge)
                    .setCoverMedium(current.coverLarge)
                    .setCoverLarge(current.coverLarge)
                    .setViewsCount(current.viewsCount));
        }
        return result;
    }

}
