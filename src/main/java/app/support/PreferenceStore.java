/*
 * Opens the app's key-value preference store, encrypted where the platform allows, and exposes
 * boolean reads and writes over it.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

import music.radio.ava.App;

public class PreferenceStore {

    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // EncryptedSharedPreferences and MasterKeys need API 23, so older devices get the plain
        // file. Keys are encrypted with deterministic AES256-SIV, so lookups by name still work,
        // and values with AES256-GCM under an Android Keystore master key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            try {

                preferences = EncryptedSharedPreferences.create(
                        "RadioAvaNew",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            } catch (GeneralSecurityException | IOException e) {
                // If creation fails, use the plain private file instead.
                e.printStackTrace();
                // The plain file has a different name from the encrypted one, so values saved in
                // one are not seen in the other.
                preferences = context.getSharedPreferences("RadioAva"
                        + App.appContext.getPackageName(), Context.MODE_PRIVATE);
            }

        } else {

            preferences = context.getSharedPreferences("RadioAva"
                    + App.appContext.getPackageName(), Context.MODE_PRIVATE);

        }

    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean2(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

}
