/*
 * Bottom-bar entries, each tagged with an integer code, with lookups from code to entry and back.
 */
package enums;

import java.io.Serializable;

public enum BottomBarItem implements Serializable {

    BROWSER(0), ARTISTS(1), HOME(2), GENRES(3), MY_MUSIC(4);

    public int code;

    private BottomBarItem(Integer code) {

        this.code = code;
    }

    public Integer getCode() {

        return this.code;
    }

    public static BottomBarItem getType(Integer code) {

        for (BottomBarItem type : BottomBarItem.values()) {

            // code must not be null, because comparing it with the int field unboxes it; an
            // unknown code such as 7 returns null.
            if (type.code == code) {

                return type;
            }
        }

        return null;
    }

    public static Integer getTypeInt(BottomBarItem type) {

        return type != null ? type.getCode() : null;
    }
}
