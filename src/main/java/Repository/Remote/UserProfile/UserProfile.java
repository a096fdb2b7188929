package Repository.Remote.UserProfile;

import h0.i.f.b0.b;
import h0.i.f.j_2;
import h0.i.f.w_2;

public class UserProfile {

    public static final String TAG = "UserProfile";

    @b("status")
    public String status;
    /**
     * Typed as Object because the payload may hold profile fields or an error, and getData decides
     * which at read time.
     */
    @b("data")
    public Object data;

    public class Data {
        @b("ID")
        public String userID;
        @b("user_login")
        public String userName;
        @b("user_email")
        public String userEmail;
        @b("user_url")
        public String userUrl;
        @b("user_registered")
        public String userRegisteredTime;
        @b("display_name")
        public String userDisplayName;
        @b("profile")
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

    /**
     * Fallback shape for getData, used when the payload cannot be read as Data.
     */
    public class Error {
        @b("error")
        public String error;

        public Error(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Encodes data to text with j.g and reads that text back as Data. If that read throws w_2, the
     * same text is read as Error instead. Callers get either a Data or an Error and must check the
     * type before casting.
     */
    public Object getData() {
        j_2 j = new j_2();
        String str = j.g(data);

        try {
            return j.b(str, Data.class);
        } catch (w_2 e) {
            return j.b(str, Error.class);
        }
    }

    /**
     * Accepts a Data here, but the field is an Object, so it can also hold whatever other value is
     * assigned to it.
     */
    public UserProfile(String status, Data data) {
        this.status = status;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }
}
