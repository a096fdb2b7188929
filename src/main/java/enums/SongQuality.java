/*
 * Two song quality levels whose string names equal their constant names, with exact lookup by name
 * and a conversion back that returns null for null.
 */
package enums;

import java.io.Serializable;

public enum SongQuality implements Serializable {

    HQ("HQ"), LQ("LQ");

    public String name;

    private SongQuality(String name) {

        this.name = name;
    }

    public String getName() {

        return name;
    }

    public static SongQuality getType(String name) {

        for (SongQuality quality : SongQuality.values()) {

            // "hq" or null finds no match and returns null.
            if (quality.getName().equals(name)) {

                return quality;
            }
        }

        return null;
    }

    public static String getTypeName(SongQuality quality) {

        return quality != null ? quality.getName() : null;
    }
}
