/*
 * Sleep-timer durations plus NONE, each keyed by a short string such as "15Min" or "1Hour", with
 * lookup from key to constant and back.
 */
package enums;

import java.io.Serializable;

public enum SleepTimeType implements Serializable {

    FIVE_MIN("5Min"), TEN_MIN("10Min"), FIFTEEN_MIN("15Min"), THIRTY_MIN("30Min"), FORTY_FIVE_MIN("45Min"), ONE_HOUR("1Hour"), NONE("none");

    public String type;

    private SleepTimeType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    public static SleepTimeType getType(String type) {

        for (SleepTimeType eType : SleepTimeType.values()) {

            // getType("15Min") returns FIFTEEN_MIN, but "15min" or null returns null, since
            // matching is exact.
            if (eType.getType().equals(type)) {

                return eType;
            }
        }

        return null;
    }

    public static String getTypeStr(SleepTimeType type) {

        return type != null ? type.getType() : null;
    }
}
