/*
 * Models a podcast entry that extends MediaBase with two download links, which Gson fills from the
 * download128 and download320 keys, and a download quality that is set in code. Static helpers
 * turn one instance or a list into Gson JSON and back, and pick the podcast entries out of a mixed
 * MediaBase list. The list readers expect arrays whose elements are strings, each holding one
 * object's JSON, and getFromJson parses each of those on its own.
 */
package Repository.Remote.Podcast;

import Repository.Remote.MediaBase;

import android.text.TextUtils;

import enums.SongQuality;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PodcastMediaInfo extends MediaBase {
    @SerializedName("download128")
    public String link128 = "";

    @SerializedName("download320")
    public String link320 = "";

    public SongQuality downloadQuality = null;

    /**
     * Keeps only elements that are PodcastMediaInfo, in their original order; other MediaBase
     * types and null elements fail instanceof and are dropped. The list itself must not be null.
     */
    public static List<PodcastMediaInfo> castFromMediaBase(List<MediaBase> mediaBaseList) {
        List<PodcastMediaInfo> podcastMediaInfoListList = new ArrayList<>();
        for (MediaBase mediaBase : mediaBaseList) {
            if (mediaBase instanceof PodcastMediaInfo) {
                podcastMediaInfoListList.add((PodcastMediaInfo) mediaBase);
            }
        }
        return podcastMediaInfoListList;
    }

    /**
     * Null or empty text gives null instead of an object; otherwise Gson parses it and throws on
     * malformed JSON.
     */
    public static PodcastMediaInfo getFromJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return (PodcastMediaInfo) new Gson().fromJson(value, PodcastMediaInfo.class);
    }

    public static String getJson(PodcastMediaInfo value) {
        if (value == null) {
            return null;
        }
        return new Gson().toJson(value);
    }

    public static String getJson(List<PodcastMediaInfo> value) {
        if (value == null) {
            return null;
        }
        return new Gson().toJson(value);
    }

    /**
     * Each element must be a JSON string that holds one object's JSON, because it is read with
     * getAsString and parsed again; an empty string element adds a null entry.
     */
    public static List<PodcastMediaInfo> getListFromJson(JsonArray jsonArray) {

        List<PodcastMediaInfo> podcastMediaInfoList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {

            podcastMediaInfoList.add(getFromJson(jsonArray.get(i).getAsString()));
        }

        return (podcastMediaInfoList);

    }

    /**
     * Any failure, including null or malformed text, is printed and turned into null, so callers
     * must tell null (the text could not be read) from an empty list (the input was []).
     */
    public static List<PodcastMediaInfo> getListFromJson(String value) {
        try {
            return (getListFromJson(new JSONArray(value)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<PodcastMediaInfo> getListFromJson(JSONArray jsonArray) throws JSONException {
        List<PodcastMediaInfo> podcastMediaInfoList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            podcastMediaInfoList.add(getFromJson(jsonArray.getString(i)));
        }
        return (podcastMediaInfoList);
    }

    public SongQuality getDownloadQuality() {
        return downloadQuality;
    }

    /**
     * The HQ and LQ getters and setters read and write the same fields as getLink320 and
     * getLink128, and the setters return this for chaining.
     */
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


    public PodcastMediaInfo setDownloadQuality(SongQuality downloadQuality) {
        this.downloadQuality = downloadQuality;
        return (this);
    }

    public PodcastMediaInfo setHQLink(String hqLink) {
        this.link320 = hqLink;
        return (this);
    }

    public PodcastMediaInfo setLQLink(String lqLink) {
        this.link128 = lqLink;
        return (this);
    }
}
