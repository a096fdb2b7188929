/*
 * Device size classes numbered 0 to 3, with getType mapping a code to its constant.
 */
package enums;

import java.io.Serializable;

public enum DeviceSizeType implements Serializable {

    SMALL(0), MEDIUME(1), LARGE(2), VERY_LARGE(3);

    public int code;

    private DeviceSizeType(Integer code) {

        this.code = code;
    }

    public Integer getCode() {

        return this.code;
    }

    public static DeviceSizeType getType(Integer code) {

        for (DeviceSizeType type : DeviceSizeType.values()) {

            // Unboxes code, so null must not be passed; codes outside 0 to 3 return null.
            if (type.code == code) {

                return type;
            }
        }

        return null;
    }
}
