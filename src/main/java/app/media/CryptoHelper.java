package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Key store for downloaded files: the AES key of each encrypted download is kept, Base64 encoded,
 * in an encrypted preferences file under the file's path. MediaDecryptor asks it for the key of
 * the file it is about to play.
 */
public class CryptoHelper {

    public static CryptoHelper instance;

    public SharedPreferences keys;

    /**
     * Returns the stored key of the file at this path in plain text, or null when the file has no
     * key or the key store cannot be opened.
     */
    public String decryptString(Context context, String path) {
        SharedPreferences store = getKeys(context);
        if (store == null) {
            return null;
        }
        return store.getString(path, null);
    }

    public SharedPreferences getKeys(Context context) {
        if (keys == null) {
            try {
                keys = EncryptedSharedPreferences.create(
                        "RadioAvaKeys",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
            }
        }
        return keys;
    }
}
