/*
 * Holds a cached video row, including 480, 720 and 1080 links plus an attached song's id and
 * links, and converts it two ways: a list into VideoMedia entries, or one row into a
 * VideoMediaInfo carrying the links. In the info form songName and songNameFa serve as the media
 * name, and coverSmall stands in for every image in both forms.
 */
package app.media.cache;

import Repository.Remote.Video.VideoMedia;
import Repository.Remote.Video.VideoMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class CachedVideo {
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
    /**
     * The only stored image; both conversions reuse it for all cover sizes and for the image link.
     */
    public String coverSmall;
    public String squaredImageLink;

    public String link480;
    public String link720;
    public String link1080;
    public String songId;
    public String songLQLink;
    public String songHQLink;

    public long timeCreation;

    public CachedVideo(){
    }

    /**
     * A null list gives null, and null elements stay null in place. The id string goes through
     * Long.parseLong, so a null or non-numeric id throws NumberFormatException; the quality links,
     * url, artistId and dateAdded are left out of this form.
     */
    public static ArrayList<VideoMedia> toVideoMediaList(List<CachedVideo> cachedVideoList){
        if (cachedVideoList == null){
            return null;
        }
        ArrayList<VideoMedia> result = new ArrayList<>();
        for (CachedVideo current: cachedVideoList) {
            result.add((current == null) ? null : new VideoMedia().setId(Long.parseLong(current.id))
                    .setSongName(current.songName)
                    .setSongNameFa(current.songNameFa)
                    .setArtistName(current.artistName)
                    .setArtistNameFa(current.artistNameFa)
                    .setLikesCount(current.likesCount)
                    .setDislikesCount(current.dislikesCount)
                    .setCoverSmall(current.coverSmall)
                    .setCoverMedium(current.coverSmall)
                    .setCoverLarge(current.coverSmall)
                    .setViewsCount(current.viewsCount));
        }
        return result;
    }

    /**
     * Returns null for a null row. The id is passed on as the string itself rather than parsed.
     * The chain is cast back to VideoMediaInfo because its setters return a wider type;
     * timeCreation is not copied.
     */
    public static VideoMediaInfo toVideoMediaInfo(CachedVideo cachedVideo){
        if (cachedVideo == null){
            return null;
        }
        return (VideoMediaInfo) new VideoMediaInfo().setLink480(cachedVideo.link480)
                .setLink720(cachedVideo.link720)
                .setLink1080(cachedVideo.link1080)
                .setSongId(cachedVideo.songId)
                .setSongHQLink(cachedVideo.songHQLink)
                .setSongLQLink(cachedVideo.songLQLink)
                .setId(cachedVideo.id)
                .setMediaName(cachedVideo.songName)
                .setMediaNameFa(cachedVideo.songNameFa)
                .setArtistId(cachedVideo.artistId)
                .setArtistName(cachedVideo.artistName)
                .setArtistNameFa(cachedVideo.artistNameFa)
                .setDateAdded(cachedVideo.dateAdded)
                .setLikesCount(cachedVideo.likesCount)
                .setDislikesCount(cachedVideo.dislikesCount)
                .setImageLink(cachedVideo.coverSmall)
                .setSquaredImageLink(cachedVideo.squaredImageLink)
                .setUrl(cachedVideo.url)
                .setViews(cachedVideo.viewsCount)
                .setArtistId(cachedVideo.artistId);
    }
}
