/*
 * Three video resolutions keyed by their pixel-height strings, converting between string and
 * constant.
 */
package enums;

import java.io.Serializable;

public enum VideoQuality implements Serializable {

    P480("480"), P720("720"), P1080("1080");

    public String name;

    private VideoQuality(String name) {

        this.name = name;
    }

    public String getName() {

        return name;
    }

    public static VideoQuality getType(String name) {

        for (VideoQuality quality : VideoQuality.values()) {

            // Keys carry no suffix, so getType("720") returns P720 while "720p" or null returns
            // null.
            if (quality.getName().equals(name)) {

                return quality;
            }
        }

        return null;
    }

    public static String getTypeName(VideoQuality quality) {

        return quality != null ? quality.getName() : null;
    }
}
