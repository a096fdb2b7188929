package Repository.Remote.UserSignUp;

import h0.i.f.b0.b;
import h0.i.f.j_2;

import w0.x_2;

public class SignUpUser {

    public static final String TAG = "SignUpUser";

    @b("status")
    public String status;
    @b("data")
    public Object data;

    /**
     * Chooses Data or Error by status instead of trying both. If reading throws, the trace is
     * printed and the encoded text itself is returned, so the result may be a Data, an Error or a
     * String.
     */
    public Object getData() {
        String str = new j_2().g(data);

        try {

            if (isSuccessfull())
                return new j_2().b(str, Data.class);
            else
                return new j_2().b(str, Error.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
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

    public SignUpUser(String status, x_2 data) {
        this.status = status;
        this.data = data;
    }

    /**
     * Case-sensitive match against "success". Any other status makes getData read the payload as
     * Error.
     */
    public boolean isSuccessfull() {
        return status.equals("success");
    }
}
