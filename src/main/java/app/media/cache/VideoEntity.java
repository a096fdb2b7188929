/*
 * Plain row holder for a saved video, with its fields as text. toVideoMedia maps a list of rows to
 * VideoMedia objects in the same order through VideoMedia's chained setters. Only the post id,
 * names, counts and image are carried over; the url, quality links, song fields and dates stay in
 * the row.
 */
package app.media.cache;

import Repository.Remote.Video.VideoMedia;
import java.util.ArrayList;
import java.util.List;
/**
 * Row of watch_later_video_medias: a video saved to watch later.
 */
public class VideoEntity {
    public long id;

    public String postId;
    public String musicName;
    public String musicNameFa;
    public String artistName;
    public String artistNameFa;
    public String artistId;
    public String dateAdded;
    public String likes;
    public String dislikes;
    public String views;
    public String url;
    public String image;
    public String squaredImageLink;
    public String link480;
    public String link720;
    public String link1080;
    public String songId;
    public String songLQLink;
    public String songHQLink;

    public long timeCreation;

    public VideoEntity() {
    }

    /**
     * Null list gives null and null entries stay null. postId goes through Long.parseLong, and the
     * image fills all three cover sizes.
     */
    public static ArrayList<VideoMedia> toVideoMedia(List<VideoEntity> videos) {
        if (videos == null) {
            return null;
        }
        // The result has the same size and order as the input.
        ArrayList<VideoMedia> result = new ArrayList<>();
        for (VideoEntity current : videos) {
            // Each setter returns the VideoMedia, so the chain builds one object per row. A null
            // or non-numeric postId makes Long.parseLong throw NumberFormatException and stops the
            // whole conversion; for example "7" gives id 7.
            result.add((current == null) ? null : new VideoMedia().setId(Long.parseLong(current.postId))
                    .setSongName(current.musicName)
                    .setSongNameFa(current.musicNameFa)
                    .setArtistName(current.artistName)
                    .setArtistNameFa(current.artistNameFa)
                    .setLikesCount(current.likes)
                    .setDislikesCount(current.dislikes)
                    .setCoverSmall(current.image)
                    .setCoverMedium(current.image)
                    .setCoverLarge(current.image)
                    .setViewsCount(current.views));
        }
        return result;
    }
}
