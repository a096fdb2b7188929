/*
 * Reads and writes the user's playback settings through the preferences held by PreferenceStore.
 * The two qualities are stored as type names under fixed keys and turned back into enum values
 * with getType. When a quality is unset, the getters fall back to the LQ song quality and the P480
 * video quality.
 */
package app.media;

import app.support.PreferenceStore;

import enums.SongQuality;
import enums.VideoQuality;

public class AppPreferences {

    public PreferenceStore config;

    /**
     * The defaults are kept as names, so the getters hand getType the same form that storage
     * holds.
     */
    public final String defaultSongQuality = SongQuality.getTypeName(SongQuality.LQ);
    public final String defaultVideoQuality = VideoQuality.getTypeName(VideoQuality.P480);

    public AppPreferences(PreferenceStore config) {
        this.config = config;
    }

    public SongQuality getSongQuality() {
        return SongQuality.getType(config.preferences.getString("PREF_KEY_SONG_QUALITY", defaultSongQuality));
    }

    public VideoQuality getVideoQuality() {
        return VideoQuality.getType(config.preferences.getString("PREF_KEY_VIDEO_QUALITY", defaultVideoQuality));
    }

    /**
     * This flag is off unless it has been stored, and nothing in this class writes it.
     */
    public boolean isRepeatOneEnabled() {
        return config.preferences.getBoolean("PREF_KEY_REPEAT_ONE", false);
    }

    public void setSongQuality(SongQuality quality) {
        config.preferences.edit().putString("PREF_KEY_SONG_QUALITY", SongQuality.getTypeName(quality)).apply();
    }

    public void setVideoQuality(VideoQuality quality) {
        config.preferences.edit().putString("PREF_KEY_VIDEO_QUALITY", VideoQuality.getTypeName(quality)).apply();
    }

    // Names other screens read the same settings by: the song quality is the primary one, the
    // video quality the secondary one and the download quality of a video.
    public SongQuality getPrimary() {
        return getSongQuality();
    }

    public VideoQuality getSecondary() {
        return getVideoQuality();
    }

    public VideoQuality getQuality() {
        return getVideoQuality();
    }

    public VideoQuality getDownloadQuality() {
        return getVideoQuality();
    }

    public boolean isRepeatOne() {
        return isRepeatOneEnabled();
    }

    /**
     * canPlayNow returns the repeat-one flag, not a separate setting.
     */
    public boolean canPlayNow() {
        return isRepeatOneEnabled();
    }
}
