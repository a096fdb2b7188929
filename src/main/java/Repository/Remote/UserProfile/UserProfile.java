/*
 * Holds a profile reply whose "data" payload is kept untyped because the server may send either a
 * user record or an error there. getData turns that payload into a typed Data or Error by
 * re-encoding it with Gson and reading it back, so the payload is only typed at the point of use.
 * Data and Error are inner classes that mirror the two payload shapes.
 */
package Repository.Remote.UserProfile;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class UserProfile {

    public static final String TAG = "UserProfile";

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public Object data;

    public class Data {
        @SerializedName("ID")
        public String userID;
        @SerializedName("user_login")
        public String userName;
        @SerializedName("user_email")
        public String userEmail;
        @SerializedName("user_url")
        public String userUrl;
        @SerializedName("user_registered")
        public String userRegisteredTime;
        @SerializedName("display_name")
        public String userDisplayName;
        @SerializedName("profile")
        public String profileImg;

        public Data(String userID, String userName, String userEmail, String userUrl,
                    String userRegisteredTime, String userDisplayName, String profileImg) {
            this.userID = userID;
            this.userName = userName;
            this.userEmail = userEmail;
            this.userUrl = userUrl;
            this.userRegisteredTime = userRegisteredTime;
            this.userDisplayName = userDisplayName;
            this.profileImg = profileImg;
        }

        public String getProfileImg() {
            return profileImg;
        }

        public String getUserDisplayName() {
            return userDisplayName;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserRegisteredTime() {
            return userRegisteredTime;
        }

        public String getUserUrl() {
            return userUrl;
        }
    }

    public class Error {
        @SerializedName("error")
        public String error;

        public Error(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Encodes data to text with toJson and reads that text back as Data. If that read throws JsonSyntaxException, the
     * same text is read as Error instead. Callers get either a Data or an Error and must check the
     * type before casting.
     * A payload object that holds an "error" key is read as Error at once.
     */
    public Object getData() {
        Gson j = new Gson();
        String str = j.toJson(data);
        // Checked before the Data read because Gson ignores unknown keys, so reading {"error":"x"}
        // as Data would succeed with every field null instead of failing.
        if (data instanceof Map && ((Map<?, ?>) data).containsKey("error")) {
            return j.fromJson(str, Error.class);
        }

        try {
            return j.fromJson(str, Data.class);
        } catch (JsonSyntaxException e) {
            try {
                return j.fromJson(str, Error.class);
            } catch (JsonSyntaxException e2) {
                // Reached when neither read works, e.g. data is the string "bad": str is
                // "\"bad\"", both reads throw, and the result is an Error holding "bad".
                return new Error(String.valueOf(data));
            }
        }
    }

    /**
     * The Data passed here is stored as Object; getData later re-encodes it and reads it back as a
     * new Data.
     */
    public UserProfile(String status, Data data) {
        this.status = status;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }
}
