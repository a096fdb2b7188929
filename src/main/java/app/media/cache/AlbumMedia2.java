/*
 * Holds one stored album row as public fields and converts lists of such rows into the network
 * AlbumMedia type. The row keeps everything as text, and the conversion carries over only the
 * fields AlbumMedia has setters for.
 */
package app.media.cache;

import Repository.Remote.Album.AlbumMedia;
import java.util.ArrayList;
import java.util.List;
/**
 * Row of album_medias in the download database: an album whose songs were downloaded.
 */
public class AlbumMedia2 {
    /**
     * Row id; it is separate from albumID and is not carried over by toAlbumMediaList.
     */
    public long id;

    /**
     * Text that must hold a decimal long: toAlbumMediaList parses it with Long.parseLong, which
     * throws NumberFormatException on null or non-numeric text and so aborts the whole conversion.
     */
    public String albumID;
    public String url;
    public String dateAdded;
    public String artistID;
    public String artistName;
    public String artistNameFa;
    public String title;
    public String titleFa;
    /**
     * The only cover kept in the row, so it stands in for the small and medium covers too.
     */
    public String coverLarge;
    /**
     * The count fields stay strings and are passed on without parsing.
     */
    public String likesCount;
    public String dislikesCount;
    public String viewsCount;
    /**
     * url, dateAdded, artistID and tracksCount are not copied into AlbumMedia.
     */
    public String tracksCount;

    /**
     * Leaves every text field null and id at 0.
     */
    public AlbumMedia2() {
    }

    public AlbumMedia2(long id, String albumID, String url, String dateAdded, String artistID, String artistName, String artistNameFa, String title, String titleFa, String coverLarge, String likesCount, String dislikesCount, String viewsCount, String tracksCount) {
        this.id = id;
        this.albumID = albumID;
        this.url = url;
        this.dateAdded = dateAdded;
        this.artistID = artistID;
        this.artistName = artistName;
        this.artistNameFa = artistNameFa;
        this.title = title;
        this.titleFa = titleFa;
        this.coverLarge = coverLarge;
        this.likesCount = likesCount;
        this.dislikesCount = dislikesCount;
        this.viewsCount = viewsCount;
        this.tracksCount = tracksCount;
    }

    public String getAlbumID() {
        return albumID;
    }

    public String getUrl() {
        return url;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getArtistID() {
        return artistID;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistNameFa() {
        return artistNameFa;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleFa() {
        return titleFa;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    /**
     * Null list gives null and null entries stay null. albumID goes through Long.parseLong, and
     * the large cover fills all three cover sizes, since only that one is stored.
     */
    public static ArrayList<AlbumMedia> toAlbumMediaList(List<? extends AlbumMedia2> albums) {
        if (albums == null) {
            return null;
        }
        // Output keeps the input's size and order: [row with albumID "42", null] gives [AlbumMedia
        // with id 42, null].
        ArrayList<AlbumMedia> result = new ArrayList<>();
        for (AlbumMedia2 current : albums) {
            // The album's title and Persian title go into AlbumMedia's song-name fields; each
            // setter returns the AlbumMedia, which is what lets the calls chain.
            result.add((current == null) ? null : new AlbumMedia().setId(Long.parseLong(current.albumID))
                    .setSongName(current.title)
                    .setSongNameFa(current.titleFa)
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
