/*
 * Browser content categories, each tied to a string key. getType(String) finds a constant by
 * exact, case-sensitive key and getTypeStr converts back, with null passing through either way.
 */
package enums;

import java.io.Serializable;

public enum BrowserInfoType implements Serializable {

    POPULAR_SONGS("popularSongs"), LATEST_SONGS("latestSongs"), LATEST_VIDEOS("latestVideos"),
    LATEST_ALBUMS("latestAlbums"), LATEST_PODCASTS("latestPodcasts"), LATEST_COMING_SOON("latestComingSoon"), NONE("none");

    public String type;

    private BrowserInfoType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    public static BrowserInfoType getType(String type) {

        for (BrowserInfoType eType : BrowserInfoType.values()) {

            // A null or unmatched key, such as "popular", falls through to null.
            if (eType.getType().equals(type)) {

                return eType;
            }
        }

        return null;
    }

    public static String getTypeStr(BrowserInfoType type) {

        return type != null ? type.getType() : null;
    }
}
