package app.network;

import okhttp3.Credentials;

/**
 * The Authorization value of the user calls: HTTP Basic of the two parts (login or email, and
 * password or token).
 */
public class AuthHeader {
    public static String create(String user, String password) {
        return Credentials.basic(user, password);
    }
}
