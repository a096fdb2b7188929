/*
 * Search and sort filter kinds, each tied to a camelCase string key, with exact-match lookup from
 * key to constant and a conversion back that returns null for null.
 */
package enums;

import java.io.Serializable;

public enum FilterInfoType implements Serializable {

    SEARCH_ARTISTS("searchArtists"), SEARCH_SONGS("searchSongs"), SEARCH_VIDEOS("searchVideos"),
    SEARCH_ALBUMS("searchAlbums"), ARTIST_NAME("artistName"), DATE("date"), SONG_NAME("songName"),
    VIDEO_NAME("videoName"), NONE("none");

    public String type;

    private FilterInfoType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    public static FilterInfoType getType(String type) {

        for (FilterInfoType eType : FilterInfoType.values()) {

            // Matching is case-sensitive, so "searchSongs" yields SEARCH_SONGS but "SEARCH_SONGS"
            // or null yields null.
            if (eType.getType().equals(type)) {

                return eType;
            }
        }

        return null;
    }

    public static String getTypeStr(FilterInfoType type) {

        return type != null ? type.getType() : null;
    }

}
