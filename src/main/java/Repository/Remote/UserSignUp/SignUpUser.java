/*
 * Holds a sign-up reply built from a Retrofit response body, and getData types its untyped payload
 * by status: Data with the user id on "success", Error otherwise, or the raw JSON text if reading
 * fails.
 */
package Repository.Remote.UserSignUp;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import retrofit2.Response;

public class SignUpUser {

    public static final String TAG = "SignUpUser";

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public Object data;

    public Object getData() {
        String str = new Gson().toJson(data);

        try {

            if (isSuccessfull())
                return new Gson().fromJson(str, Data.class);
            else
                return new Gson().fromJson(str, Error.class);
        } catch (Exception e) {
            // Any failure falls through here, so callers must handle a String result as well as
            // Data or Error.
            e.printStackTrace();
        }

        return str;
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

    public SignUpUser(String status, Response data) {
        this.status = status;
        this.data = data.body();
    }

    public boolean isSuccessfull() {
        // Exact match on "success"; a null status throws NullPointerException, which getData's
        // catch turns into the raw-text result.
        return status.equals("success");
    }
}
