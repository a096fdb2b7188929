/*
 * Post kinds in a genre listing, keyed by string, where SONG uses the key "mp3"; lookups convert a
 * key to its constant and a constant back to its key.
 */
package enums;

import java.io.Serializable;

public enum GenrePostType implements Serializable {

    SONG("mp3"), VIDEO("video"), PODCAST("podcast"), ALBUM("album"), EMPTY("empty"), NONE("none");

    public String type;

    private GenrePostType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    public static GenrePostType getType(String type) {

        for (GenrePostType eType : GenrePostType.values()) {

            // getType("song") finds nothing and returns null, as does a null key.
            if (eType.getType().equals(type)) {

                return eType;
            }
        }

        return null;
    }

    public static String getTypeStr(GenrePostType type) {

        return type != null ? type.getType() : null;
    }
}
