/*
 * Plain row holder for a downloaded playlist, with every count kept as text. toPlaylistList turns
 * a list of these rows into Playlist.Data objects, one per row and in the same order, so stored
 * rows can be passed where the remote playlist model is expected.
 */
package app.media.cache;

import Repository.Remote.Playlist.Playlist;
import java.util.ArrayList;
import java.util.List;
/**
 * Row of playlist_medias in the download database: a playlist whose songs were downloaded.
 */
public class PlaylistMedia {
    /**
     * Database row key, separate from playlistID; only playlistID reaches Playlist.Data.id.
     */
    public long id;

    public String playlistID;
    public String url;
    public String artistName;
    public String artistNameFa;
    public String title;
    public String titleFa;
    public String coverLarge;
    /**
     * Likes, dislikes and views are copied to Playlist.Data as text, while tracksCount is parsed
     * to a number.
     */
    public String likesCount;
    public String dislikesCount;
    public String viewsCount;
    public String tracksCount;

    /**
     * Leaves every field null and id 0.
     */
    public PlaylistMedia() {
    }

    public PlaylistMedia(long id, String playlistID, String url, String artistName, String artistNameFa, String title, String titleFa, String coverLarge, String likesCount, String dislikesCount, String viewsCount, String tracksCount) {
        this.id = id;
        this.playlistID = playlistID;
        this.url = url;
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

    /**
     * Null list gives null and null entries stay null. playlistID and tracksCount go through
     * Long.parseLong; the large cover fills all three cover sizes, since only that one is stored.
     */
    public static ArrayList<Playlist.Data> toPlaylistList(List<PlaylistMedia> playlists) {
        if (playlists == null) {
            return null;
        }
        // The result has the same size and order as the input.
        ArrayList<Playlist.Data> result = new ArrayList<>();
        for (PlaylistMedia current : playlists) {
            if (current == null) {
                result.add(null);
                continue;
            }
            Playlist.Data data = new Playlist.Data();
            // A null or non-numeric playlistID makes Long.parseLong throw NumberFormatException,
            // which ends the whole conversion; for example "42" gives id 42.
            data.id = Long.parseLong(current.playlistID);
            data.name = current.title;
            data.nameFa = current.titleFa;
            data.artistName = current.artistName;
            data.artistNameFa = current.artistNameFa;
            data.likes = current.likesCount;
            data.dislikes = current.dislikesCount;
            data.views = current.viewsCount;
            // A null tracksCount becomes 0, but a non-numeric text still throws
            // NumberFormatException; "15" gives count 15.
            data.count = current.tracksCount == null ? 0 : Long.parseLong(current.tracksCount);
            data.coverSmall = current.coverLarge;
            data.coverMedium = current.coverLarge;
            data.coverLarge = current.coverLarge;
            result.add(data);
        }
        return result;
    }
}
