package Repository.Remote.UserSignIn;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import music.radio.ava.App;
import music.radio.ava.R;

@Keep
public class SignInUser {
    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public Object data;

    /**
     * Reads data's toString text as Data. If that throws JsonSyntaxException, it returns the text App.instance
     * gives for user_name_pass_wrong, so the result is either a Data or a String.
     */
    public Object getData() {
        Gson parser = new Gson();

        try {
            return parser.fromJson(data.toString(), Data.class);
        } catch (JsonSyntaxException e) {
            return App.instance.getStringOrEmpty(R.string.user_name_pass_wrong);
        }
    }

    public SignInUser(String status, Object data) {
        this.status = status;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public class Data {
        @SerializedName("user_id")
        public long userID;

        public Data(long userID) {
            this.userID = userID;
        }

        public long getUserID() {
            return userID;
        }
    }
}
