/*
 * Kinds of search result keyed by string, with SONG using "mp3". getType finds the constant for an
 * exact key and getTypeStr returns a constant's key, and both yield null for null.
 */
package enums;

import java.io.Serializable;

public enum SearchInfoType implements Serializable {

    SONG("mp3"), VIDEO("video"), ALBUM("album"), ARTIST("artist");

    public String type;

    private SearchInfoType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    public static SearchInfoType getType(String type) {

        for (SearchInfoType eType : SearchInfoType.values()) {

            if (eType.getType().equals(type)) {

                return eType;
            }
        }

        return null;
    }

    public static String getTypeStr(SearchInfoType type) {

        return type != null ? type.getType() : null;
    }
}
