package Repository.Remote.UserSignIn;

import androidx.annotation.Keep;

import h0.i.f.b0.b;
import h0.i.f.j_2;
import h0.i.f.w_2;

import music.radio.ava.App;
import music.radio.ava.R;

@Keep
public class SignInUser {
    @b("status")
    public String status;
    @b("data")
    public Object data;

    /**
     * Reads data's toString text as Data. If that throws w_2, it returns the text App.instance
     * gives for user_name_pass_wrong, so the result is either a Data or a String.
     */
    public Object getData() {
        j_2 parser = new j_2();

        try {
            return parser.b(data.toString(), Data.class);
        } catch (w_2 e) {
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
        @b("user_id")
        public long userID;

        public Data(long userID) {
            this.userID = userID;
        }

        public long getUserID() {
            return userID;
        }
    }
}
