/*
 * Media kinds keyed by string for conversion in both directions; lookups are exact matches and
 * return null when nothing matches or the input is null.
 */
package enums;

import java.io.Serializable;

public enum MediaType implements Serializable {

    /**
     * PLAYLIST's key is the plural "playlists", so getType("playlist") returns null.
     */
    SONG("mp3"), VIDEO("video"), ALBUM("album"), PODCAST("podcast"), PLAYLIST("playlists");

    public static final String TAG = "MediaType";
    public String type;

    private MediaType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    public static MediaType getType(String type) {

        for (MediaType eType : MediaType.values()) {

            if (eType.getType().equals(type)) {

                return eType;
            }
        }

        return null;
    }

    public static String getTypeStr(MediaType type) {

        return type != null ? type.getType() : null;
    }


}
