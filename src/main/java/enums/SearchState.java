/*
 * Search progress states with integer codes 0 to 5, converting between code and constant.
 */
package enums;

import java.io.Serializable;

public enum SearchState implements Serializable {

    DONE(0), PROGRESS(1), EMPTY(2), FILTER_BY(3), NONE(4), FAILED_SEVER(5);

    public int code;

    private SearchState(Integer code) {

        this.code = code;
    }

    public Integer getCode() {

        return this.code;
    }

    public static SearchState getType(Integer code) {

        for (SearchState type : SearchState.values()) {

            // Unboxes code, so null must not be passed; a code like 6 matches nothing and returns
            // null.
            if (type.code == code) {

                return type;
            }
        }

        return null;
    }

    public static Integer getTypeInt(SearchState type) {

        return type != null ? type.getCode() : null;
    }
}
