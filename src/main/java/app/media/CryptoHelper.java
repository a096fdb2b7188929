package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import android.util.Base64;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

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

    /**
     * Encrypts the downloaded file at this path in place with a new AES key, the same cipher that
     * MediaDecryptor reverses, and keeps the key, Base64 encoded, under the path.
     */
    public void encryptFile(Context context, String path) {
        try {
            SharedPreferences store = getKeys(context);
            if (store == null) {
                return;
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            byte[] key = generator.generateKey().getEncoded();
            File file = new File(path);
            byte[] plain = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(plain);
            }
            // "AES" is ECB, which takes no IV: the JDK's provider refuses one.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] encrypted = cipher.doFinal(plain);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(encrypted);
            }
            store.edit().putString(path, Base64.encodeToString(key, Base64.DEFAULT)).commit();
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }
}
