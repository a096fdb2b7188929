/*
 * Holds the detailed record for one video, adding download links per quality, covers and related
 * videos to the shared MediaBase fields, and converts it to the lighter VideoMedia list entry.
 * Static helpers read and write it as JSON with Gson, singly or as lists, and getClone copies a
 * chosen subset of fields. Fields without @SerializedName, such as urlForPlay and downloadQuality,
 * are still written and read by Gson under their field names.
 */
package Repository.Remote.Video;

import Repository.Remote.MediaBase;

import android.text.TextUtils;

import enums.VideoQuality;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VideoMediaInfo extends MediaBase {

    public static final String TAG = "VideoMediaInfo";

    /**
     * Links default to empty text, so a key missing from the JSON reads as "" rather than null; an
     * explicit JSON null still overwrites the default.
     */
    @SerializedName("download480")
    public String link480 = "";
    @SerializedName("downloadhd")
    public String link720 = "";
    @SerializedName("downloadfhd")
    public String link1080 = "";
    @SerializedName("download4k")
    public String link4k = "";

    @SerializedName("mp3ID")
    public String mp3ID = "";
    @SerializedName("preview_cv")
    public String previewCv = "";
    @SerializedName("wide_cv")
    public String wideCv = "";

    public String urlForPlay = "";
    public String songId = "";
    public String songLQLink = "";
    public String songHQLink = "";
    public VideoQuality downloadQuality = null;

    /**
     * Each related item is a full VideoMediaInfo, so the JSON may nest related lists inside
     * related items.
     */
    @SerializedName("related")
    public ArrayList<VideoMediaInfo> relatedVideos;

    /**
     * Uses the same TypeToken pattern as VideoMedia.fromJson so elements are typed as
     * VideoMediaInfo.
     */
    public static ArrayList<VideoMediaInfo> getVideos(String s) {
        return new Gson().fromJson(s, new TypeToken<ArrayList<VideoMediaInfo>>() {}.getType());
    }

    public static VideoMedia convertToVideoMedia(VideoMediaInfo videoMediaInfo) {

        // The string id is parsed with Long.parseLong, so a null or non-numeric id throws
        // NumberFormatException; mainCover, type and preview links are not copied, so the result's
        // getMainCover falls back to coverMedium.
        return videoMediaInfo == null ? null : new VideoMedia().setId(Long.parseLong(videoMediaInfo.getId()))
                .setSongName(videoMediaInfo.getMediaName())
                .setSongNameFa(videoMediaInfo.getMediaNameFa())
                .setArtistName(videoMediaInfo.getArtistName())
                .setArtistNameFa(videoMediaInfo.getArtistNameFa())
                .setLikesCount(videoMediaInfo.getLikesCount())
                .setDislikesCount(videoMediaInfo.getDislikesCount())
                .setCoverSmall(videoMediaInfo.getCoverSmall())
                .setCoverMedium(videoMediaInfo.getCoverMedium())
                .setCoverLarge(videoMediaInfo.getCoverLarge())
                .setViewsCount(videoMediaInfo.getViews());
    }

    public static ArrayList<VideoMedia> convertToVideoMedia(ArrayList<VideoMediaInfo> videoMediaInfos) {

        if (videoMediaInfos == null)
            return null;

        ArrayList<VideoMedia> videoMedia = new ArrayList<>();

        // A null element maps to a null entry, keeping positions aligned with the input.
        for (VideoMediaInfo inf : videoMediaInfos)
            videoMedia.add(convertToVideoMedia(inf));

        return videoMedia;
    }

    public static VideoMediaInfo getFromJson(String json) {
        // Null or empty text gives null instead of a parse attempt.
        return (json == null || TextUtils.isEmpty(json)) ? null : new Gson().fromJson(json, VideoMediaInfo.class);
    }

    public static String getJson(VideoMediaInfo podCastMediaInfo) {
        return podCastMediaInfo == null ? null
                : new Gson().toJson(podCastMediaInfo);
    }

    public static String getJson(ArrayList<VideoMediaInfo> podCastMediaInfos) {
        return podCastMediaInfos == null ? null
                : new Gson().toJson(podCastMediaInfos);
    }

    public static List<VideoMediaInfo> getListFromJson(String json) {

        try {

            // Malformed array text or a failing element is printed and turned into null, so null
            // means failure here while an empty array gives an empty list.
            return getListFromJson(new JSONArray(json));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static List<VideoMediaInfo> getListFromJson(JSONArray jsonArray) throws JSONException {
        List<VideoMediaInfo> result = new ArrayList<>();

        // Each element is taken as text and parsed on its own, so an empty-string element adds a
        // null entry and an element Gson cannot read throws out of this method.
        for (int i = 0; i < jsonArray.length(); ++i)
            result.add(VideoMediaInfo.getFromJson(jsonArray.getString(i)));

        return result;

    }

    public VideoMediaInfo getClone() {

        // Copies the 480, 720 and 1080 links, the song links and the song id, then ten base fields
        // below; the 4K link, mp3ID, covers, urlForPlay, downloadQuality and related videos keep
        // their defaults in the clone.
        VideoMediaInfo podCastMediaInfo = new VideoMediaInfo().setLink480(getLink480())
                .setLink720(getLink720())
                .setLink1080(getLink1080())
                .setSongHQLink(getSongHQLink())
                .setSongLQLink(getSongLQLink())
                .setSongId(getSongId());

        podCastMediaInfo.setId(getId());
        podCastMediaInfo.setMediaName(getMediaName());
        podCastMediaInfo.setArtistName(getArtistName());
        podCastMediaInfo.setArtistId(getArtistId());
        podCastMediaInfo.setDateAdded(getDateAdded());
        podCastMediaInfo.setLikesCount(getLikesCount());
        podCastMediaInfo.setViews(getViews());
        podCastMediaInfo.setUrl(getUrl());
        podCastMediaInfo.setImageLink(getImageLink());
        podCastMediaInfo.setSquaredImageLink(getSquaredImageLink());

        return podCastMediaInfo;
    }

    public VideoQuality getDownloadQuality() {
        return downloadQuality;
    }

    public String getJson() {
        // The static form returns null only for a null argument, so on an instance this always
        // yields JSON text.
        return getJson(this);
    }

    public String getLink1080() {
        return link1080;
    }

    public String getLink480() {
        return link480;
    }

    public String getLink4k() {
        return link4k;
    }

    public String getLink720() {
        return link720;
    }

    public String getMp3ID() {
        return mp3ID;
    }

    public String getPreviewCv() {
        return previewCv;
    }

    public ArrayList<VideoMediaInfo> getRelatedVideos() {
        return relatedVideos;
    }

    public String getSongHQLink() {
        return songHQLink;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongLQLink() {
        return songLQLink;
    }

    public String getUrlForPlay() {
        return urlForPlay;
    }

    public String getWideCv() {
        return wideCv;
    }

    public VideoMediaInfo setDownloadQuality(VideoQuality downloadQuality) {
        this.downloadQuality = downloadQuality;
        return this;
    }

    public VideoMediaInfo setLink1080(String link1080) {
        this.link1080 = link1080;
        return this;
    }

    public VideoMediaInfo setLink480(String link480) {
        this.link480 = link480;
        return this;
    }

    public VideoMediaInfo setLink720(String link720) {
        this.link720 = link720;
        return this;
    }

    public VideoMediaInfo setSongHQLink(String songHQLink) {
        this.songHQLink = songHQLink;
        return this;
    }

    public VideoMediaInfo setSongId(String songId) {
        this.songId = songId;
        return this;
    }

    public VideoMediaInfo setSongLQLink(String songLQLink) {
        this.songLQLink = songLQLink;
        return this;
    }

    public VideoMediaInfo setUrlForPlay(String urlForPlay) {
        this.urlForPlay = urlForPlay;
        return this;
    }
}
