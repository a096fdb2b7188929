/*
 * Two relation kinds, related and recommended, each keyed by a lowercase string, with exact lookup
 * from key to constant and a conversion back.
 */
package enums;

import java.io.Serializable;

public enum RelationMediaType implements Serializable {

    RELATED("related"), RECOMMENDED("recommended");

    public String type;

    private RelationMediaType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    public static RelationMediaType getType(String type) {

        for (RelationMediaType eType : RelationMediaType.values()) {

            // Matching is case-sensitive: only "related" and "recommended" match, while "Related"
            // or null returns null.
            if (eType.getType().equals(type)) {

                return eType;
            }
        }

        return null;
    }

    public static String getTypeStr(RelationMediaType type) {

        return type != null ? type.getType() : null;
    }

}
