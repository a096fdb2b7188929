/*
 * Holds the reply to a follow request: a top-level status plus a nested Data whose action text
 * reports the outcome, which Data.isSuccessful checks.
 */
package Repository.Remote.UserFollowing;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SendFollowingArtist {
    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("action")
        public String action;

        public Data(String action) {
            this.action = action;
        }

        /**
         * Exact, case-sensitive match on "success"; a null action throws NullPointerException.
         */
        public boolean isSuccessful() {
            return action.equals("success");
        }
    }

    public SendFollowingArtist(String status, Data data) {
        this.status = status;
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
