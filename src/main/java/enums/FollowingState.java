/*
 * Follow states, each with a status string and including an in-progress state; the two getType
 * overloads convert between the string and the constant.
 */
package enums;

import java.io.Serializable;

public enum FollowingState implements Serializable {

    FOLLOW("follow"), UNFOLLOW("unfollow"), NONE("none"), IN_PRG("inPrg");

    public String status;

    private FollowingState(String status) {

        this.status = status;
    }

    public String getStatus() {

        return status;
    }

    public static FollowingState getType(String status) {

        for (FollowingState followingState : FollowingState.values()) {

            if (followingState.getStatus().equals(status)) {

                return followingState;
            }
        }

        return null;
    }

    /**
     * This overload takes the enum and returns its status string, or null for null input.
     */
    public static String getType(FollowingState status) {

        return status != null ? status.getStatus() : null;
    }

}
