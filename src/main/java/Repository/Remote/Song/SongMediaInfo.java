/*
 * Models a full song entry: two download links, lyrics, a poetName text, a video id, comments and
 * nested related and recommended songs from the server, plus client-side state for download
 * progress, playback and play position. Static helpers move it to and from JSON, down to the
 * lighter SongMedia, and into field-by-field copies. getUrlForPlay picks the playback link, first
 * from a cached detail found through the song repository's DAO and otherwise from the current
 * quality setting. equals treats the name and id as identity, while equalsForDiffUtils compares
 * only the changing download and playback state.
 */
package Repository.Remote.Song;

import Repository.Remote.MediaBase;

import android.text.TextUtils;

import enums.DownloadStatus;
import enums.SongQuality;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.SongMediaRepository;
import app.media.cache.CachedSongDetail;
import app.db.dao.media.SongMediaDaoImpl;
import app.di.AppComponent;

import music.radio.ava.App;

import org.json.JSONArray;
import org.json.JSONException;

public class SongMediaInfo extends MediaBase {
    @SerializedName("download128")
    public String link128 = "";

    @SerializedName("download320")
    public String link320 = "";

    /**
     * Mapped from the lyric key, while the lyric text itself comes from txt.
     */
    @SerializedName("lyric")
    public String poetName = "";

    @SerializedName("videoID")
    public String videoID = "";

    @SerializedName("txt")
    public String lyrics = "";

    @SerializedName("comments")
    public ArrayList<Comment> comments;

    /**
     * Both lists hold this same type, so Gson parses them recursively; they stay null when the
     * keys are absent.
     */
    @SerializedName("related")
    public ArrayList<SongMediaInfo> relatedSongs;

    @SerializedName("recommended")
    public ArrayList<SongMediaInfo> recommendedSongs;

    /**
     * This field and the ones below it through timeCreation carry no serialized name and track
     * client state, yet Gson still writes and reads them under their own field names.
     */
    public int percentDownload = 0;

    public boolean isPlaying = false;

    public DownloadStatus downloadStatus = DownloadStatus.NONE;

    public String urlForPlay = "";

    /**
     * Starts at -1 rather than 0; copy carries it over, while getClone leaves a clone at -1.
     */
    public int prgPlaying = -1;

    public SongQuality downloadQuality = null;

    /**
     * Zero unless set; neither copy nor getClone carries it over.
     */
    public long timeCreation;

    public SongMediaInfo() {}

    /**
     * Sets only this class's own fields; comments and every inherited MediaBase field keep their
     * defaults.
     */
    public SongMediaInfo(String link128,
                         String link320,
                         String poetName,
                         String videoID,
                         String lyrics,
                         ArrayList<SongMediaInfo> relatedSongs,
                         ArrayList<SongMediaInfo> recommendedSongs,
                         int percentDownload,
                         boolean isPlaying,
                         DownloadStatus downloadStatus,
                         String urlForPlay,
                         SongQuality downloadQuality,
                         long timeCreation) {
        this.link128 = link128;
        this.link320 = link320;
        this.poetName = poetName;
        this.videoID = videoID;
        this.lyrics = lyrics;
        this.relatedSongs = relatedSongs;
        this.recommendedSongs = recommendedSongs;
        this.percentDownload = percentDownload;
        this.isPlaying = isPlaying;
        this.downloadStatus = downloadStatus;
        this.urlForPlay = urlForPlay;
        this.downloadQuality = downloadQuality;
        this.timeCreation = timeCreation;
    }

    /**
     * Keeps only SongMediaInfo elements, in their order; nulls and other MediaBase types are
     * dropped.
     */
    public static List<SongMediaInfo> castFromMediaBase(List<MediaBase> mediaBaseList) {
        List<SongMediaInfo> songMediaInfoList = new ArrayList<>();
        for (MediaBase mediaBase : mediaBaseList) {
            if (mediaBase instanceof SongMediaInfo) {
                songMediaInfoList.add((SongMediaInfo) mediaBase);
            }
        }
        return songMediaInfoList;
    }

    /**
     * The string id is parsed to a long, so a null or non-numeric id throws NumberFormatException;
     * for example, "123" becomes 123. The media name maps to songName and views to viewsCount,
     * while the type is not set and stays null.
     */
    public static SongMedia convertToSongMedia(SongMediaInfo songMediaInfo) {
        if (songMediaInfo == null) return null;
        return new SongMedia()
                .setId(Long.parseLong(songMediaInfo.getId()))
                .setCoverLarge(songMediaInfo.getCoverLarge())
                .setSongName(songMediaInfo.getMediaName())
                .setSongNameFa(songMediaInfo.getMediaNameFa())
                .setArtistName(songMediaInfo.getArtistName())
                .setArtistNameFa(songMediaInfo.getArtistNameFa())
                .setLikesCount(songMediaInfo.getLikesCount())
                .setDislikesCount(songMediaInfo.getDislikesCount())
                .setCoverSmall(songMediaInfo.getCoverSmall())
                .setCoverMedium(songMediaInfo.getCoverMedium())
                .setViewsCount(songMediaInfo.getViews());
    }

    /**
     * Null input gives null; a null element becomes a null entry because the single-item overload
     * returns null for it.
     */
    public static ArrayList<SongMedia> convertToSongMedia(ArrayList<SongMediaInfo> songMediaInfoList) {
        if (songMediaInfoList == null) return null;
        ArrayList<SongMedia> songMedias = new ArrayList<>();
        for (SongMediaInfo songMediaInfo : songMediaInfoList) {
            songMedias.add(convertToSongMedia(songMediaInfo));
        }
        return songMedias;
    }

    /**
     * Builds a new instance field by field, so whatever is not listed keeps its default: poetName,
     * videoID, comments, the related and recommended lists, dislikesCount, percentDownload,
     * urlForPlay, downloadQuality and timeCreation. The origin must not be null.
     */
    public static SongMediaInfo copy(SongMediaInfo origin) {
        SongMediaInfo songMediaInfo = new SongMediaInfo()
                .setLQLink(origin.getLQLink())
                .setHQLink(origin.getHQLink())
                .setLyrics(origin.getLyrics())
                .setDownloadStatus(origin.getDownloadStatus())
                .setPlaying(origin.isPlaying());
        songMediaInfo.setId(origin.getId());
        songMediaInfo.setMediaName(origin.getMediaName());
        songMediaInfo.setMediaNameFa(origin.getMediaNameFa());
        songMediaInfo.setArtistName(origin.getArtistName());
        songMediaInfo.setArtistNameFa(origin.getArtistNameFa());
        songMediaInfo.setArtistId(origin.getArtistId());
        songMediaInfo.setDateAdded(origin.getDateAdded());
        songMediaInfo.setLikesCount(origin.getLikesCount());
        songMediaInfo.setViews(origin.getViews());
        songMediaInfo.setUrl(origin.getUrl());
        songMediaInfo.setCoverLarge(origin.getCoverLarge());
        songMediaInfo.setCoverMedium(origin.getCoverMedium());
        songMediaInfo.setCoverSmall(origin.getCoverSmall());
        songMediaInfo.setImageLink(origin.getImageLink());
        songMediaInfo.setSquaredImageLink(origin.getSquaredImageLink());
        songMediaInfo.setPrgPlaying(origin.getPrgPlaying());
        return songMediaInfo;

    }

    /**
     * Copies each element with copy, so neither the list nor any element may be null.
     */
    public static ArrayList<SongMediaInfo> copy(ArrayList<SongMediaInfo> origin) {
        ArrayList<SongMediaInfo> songMediaInfoArrayList = new ArrayList<>();
        for (SongMediaInfo o : origin) {
            songMediaInfoArrayList.add(SongMediaInfo.copy(o));
        }
        return songMediaInfoArrayList;
    }

    /**
     * Returns null for null or empty text; malformed JSON makes Gson throw.
     */
    public static SongMediaInfo getFromJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new Gson().fromJson(value, SongMediaInfo.class);
    }

    public static String getJson(SongMediaInfo value) {
        if (value == null) {
            return null;
        }
        return new Gson().toJson(value);
    }

    public static String getJson(List<SongMediaInfo> value) {
        if (value == null) {
            return null;
        }
        return new Gson().toJson(value);
    }

    /**
     * Each element must be a JSON string that holds one song's JSON; it is read with getAsString
     * and parsed again.
     */
    public static List<SongMediaInfo> getListFromJson(JsonArray jsonArray) {

        List<SongMediaInfo> songMediaInfoList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {

            songMediaInfoList.add(getFromJson(jsonArray.get(i).getAsString()));
        }

        return (songMediaInfoList);

    }
    /**
     * Unlike getListFromJson, this parses an array of song objects directly, with the TypeToken
     * giving Gson the element type.
     */
    public static ArrayList<SongMediaInfo> getSongs(String songs) {
        Type listType = new TypeToken<ArrayList<SongMediaInfo>>() {
        }.getType();
        return new Gson().fromJson(songs, listType);
    }

    /**
     * Prints any failure and returns null, so null means the text could not be read, while []
     * gives an empty list.
     */
    public static List<SongMediaInfo> getListFromJson(String value) {
        try {
            return (getListFromJson(new JSONArray(value)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<SongMediaInfo> getListFromJson(JSONArray jsonArray) throws JSONException {
        List<SongMediaInfo> songMediaInfoList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            songMediaInfoList.add(getFromJson(jsonArray.getString(i)));
        }
        return (songMediaInfoList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SongMediaInfo songMediaInfo = (SongMediaInfo) o;
        return (Objects.equals(getMediaName(), songMediaInfo.getMediaName()) && Objects.equals(getId(), songMediaInfo.getId()));
    }

    /**
     * Compares only the state that changes while a list shows the song: download status, percent,
     * playing flag and play position; names and ids are ignored. For example, the same song at 40
     * and at 41 percent is not equal here.
     */
    public boolean equalsForDiffUtils(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SongMediaInfo songMediaInfo = (SongMediaInfo) o;

        return (Objects.equals(this.getDownloadStatus(), songMediaInfo.getDownloadStatus()) &&
                Objects.equals(this.getPercentDownload(), songMediaInfo.getPercentDownload()) &&
                Objects.equals(this.isPlaying(), songMediaInfo.isPlaying()) && Objects.equals(this.getPrgPlaying(), songMediaInfo.getPrgPlaying()));
    }

    /**
     * A lighter copy than copy: it skips the Fa names, covers, download status, playing flag and
     * play position, so a clone has status NONE, is not playing and has prgPlaying -1.
     */
    public SongMediaInfo getClone() {
        SongMediaInfo songMediaInfo = new SongMediaInfo()
                .setLQLink(getLQLink())
                .setHQLink(getHQLink())
                .setLyrics(getLyrics());
        songMediaInfo.setId(this.getId());
        songMediaInfo.setMediaName(this.getMediaName());
        songMediaInfo.setArtistName(this.getArtistName());
        songMediaInfo.setArtistId(this.getArtistId());
        songMediaInfo.setDateAdded(this.getDateAdded());
        songMediaInfo.setLikesCount(this.getLikesCount());
        songMediaInfo.setViews(this.getViews());
        songMediaInfo.setUrl(this.getUrl());
        songMediaInfo.setImageLink(this.getImageLink());
        songMediaInfo.setSquaredImageLink(this.getSquaredImageLink());
        return songMediaInfo;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public SongQuality getDownloadQuality() {
        return downloadQuality;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public String getHQLink() {
        return link320;
    }

    public String getJson() {
        return (getJson(this));
    }

    public String getLQLink() {
        return link128;
    }

    public String getLink128() {
        return link128;
    }

    public String getLink320() {
        return link320;
    }

    public String getLyrics() {
        return lyrics;
    }

    public int getPercentDownload() {
        return percentDownload;
    }

    public String getPoetName() {
        return poetName;
    }

    public int getPrgPlaying() {
        return prgPlaying;
    }

    public ArrayList<SongMediaInfo> getRecommendedSongs() {
        return recommendedSongs;
    }

    public ArrayList<SongMediaInfo> getRelatedSongs() {
        return relatedSongs;
    }

    public long getTimeCreation() {
        return timeCreation;
    }

    /**
     * Looks up a cached detail by this song's id through the repository's song DAO; the urlForPlay
     * field is not read.
     */
    public String getUrlForPlay() {
        SongMediaRepository songMediaRepository = ((AppComponent) App.instance.appComponent).getDispatcher();
        String id = getId();

        CachedSongDetail cachedSongDetail =  ((SongMediaDaoImpl) songMediaRepository.songMediaDao).findByPostId(id);

        String url = "";
        if (cachedSongDetail == null) {
            // Not cached: pick the link by the selected quality (0 = high, 1 = low)
            switch (((AppComponent) App.instance.appComponent).queueProvider.get().getSongQuality().ordinal()) {
                case 0:
                    url = getHQLink();
                    break;
                case 1:
                    url = getLQLink();
                    break;
            }

        } else {
            // A cached entry uses its low-quality link whenever one is stored, regardless of the
            // quality setting, and otherwise falls back to hqLink, which may itself be null.
            if (cachedSongDetail.lqLink != null) url = cachedSongDetail.lqLink;
            else url = cachedSongDetail.hqLink;
        }
        return url;
    }


     public String getVideoID() {
        return videoID;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public SongMediaInfo setDownloadQuality(SongQuality downloadQuality) {
        this.downloadQuality = downloadQuality;
        return (this);
    }

    public SongMediaInfo setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
        return (this);
    }

    public SongMediaInfo setHQLink(String hqLink) {
        this.link320 = hqLink;
        return (this);
    }

    public SongMediaInfo setLQLink(String lqLink) {
        this.link128 = lqLink;
        return (this);
    }

    public SongMediaInfo setLyrics(String lyrics) {
        this.lyrics = lyrics;
        return (this);
    }

    /**
     * Unlike the chaining setters, this one and setPrgPlaying return nothing.
     */
    public void setPercentDownload(int percentDownload) {
        this.percentDownload = percentDownload;
    }

    public SongMediaInfo setPlaying(boolean playing) {
        isPlaying = playing;
        return (this);
    }

    public void setPrgPlaying(int prgPlaying) {
        this.prgPlaying = prgPlaying;
    }

    public void setRecommendedSongs(ArrayList<SongMediaInfo> recommendedSongs) {
        this.recommendedSongs = recommendedSongs;
    }

    public void setRelatedSongs(ArrayList<SongMediaInfo> relatedSongs) {
        this.relatedSongs = relatedSongs;
    }

    public SongMediaInfo setTimeCreation(long timeCreation) {
        this.timeCreation = timeCreation;
        return this;
    }

    public static final String TAG = "SongMediaInfo";

    /**
     * Static nested, so Gson and callers can create it without an enclosing SongMediaInfo.
     */
    public static class Comment {
        /** Who wrote the comment and what it says, as the server lists them. */
        @SerializedName("author")
        public String author;
        @SerializedName("text")
        public String text;

        // Holds no compared fields, so any two comments are equal
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return true;
        }
    }

    public static final String CATEGORY_PODCAST= "PODCAST";

}
