/*
 * Modes a song screen can be opened in, each keyed by a camelCase string, with lookup by that
 * string and a conversion back that returns null for null.
 */
package enums;

import java.io.Serializable;

public enum SongScreenAction implements Serializable {

    NORMAL("normal"), NORMAL_FROM_DOWNLOADED("normalFromDownloaded"), QUICK_ACTION("quickAction"), COMING_SOON("comingSoon"), LIST("list");

    public String name;

    private SongScreenAction(String name) {

        this.name = name;
    }

    public String getName() {

        return name;
    }

    public static SongScreenAction getType(String name) {

        for (SongScreenAction screenAction : SongScreenAction.values()) {

            // Matches the camelCase key, not the constant name: "quickAction" gives QUICK_ACTION,
            // while "QUICK_ACTION" gives null.
            if (screenAction.getName().equals(name)) {

                return screenAction;
            }
        }

        return null;
    }

    public static String getTypeName(SongScreenAction screenAction) {

        return screenAction != null ? screenAction.getName() : null;
    }
}
