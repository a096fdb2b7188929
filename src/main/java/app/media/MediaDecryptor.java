/*
 * Decrypts a stored media file into memory and can expose the result as a file descriptor for
 * playback. decryptFile passes the path to CryptoHelper.decryptString and Base64-decodes the
 * returned text into an AES key. It then reads the whole file into one buffer and runs the cipher
 * over it; any failure is printed and gives null. decryptToDescriptor writes that plaintext to a
 * temporary file in the cache directory and returns the descriptor of a stream opened on it.
 */
package app.media;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import music.radio.ava.App;

public class MediaDecryptor {

    public static MediaDecryptor instance;

    public Context context;

    public MediaDecryptor(Context context) {
        this.context = context;
    }

    public byte[] decryptFile(String path) {
        try {
            // The shared helper is created on first use.
            if (CryptoHelper.instance == null) {
                CryptoHelper.instance = new CryptoHelper();
            }

            byte[] decodedKey = Base64.decode(CryptoHelper.instance.decryptString(App.appContext, path), Base64.DEFAULT);
            SecretKeySpec key = new SecretKeySpec(decodedKey, 0, decodedKey.length, "AES");
            File file = new File(path);

            // The buffer is sized to the whole file, so the entire file is held in memory at once.
            byte[] buffer = new byte[(int) file.length()];
            BufferedInputStream inputStream = null;

            try {
                inputStream = new BufferedInputStream(new FileInputStream(file));
                inputStream.read(buffer);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // The stream is closed before decryption starts, on both the success and the error
                // paths.
                if (inputStream != null) {
                    inputStream.close();
                }
            }

            Cipher cipher = Cipher.getInstance("AES");
            int blockSize = cipher.getBlockSize();
            byte[] iv = new byte[blockSize];
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);

            // doFinal returns the whole plaintext in one array; a key or padding error falls into
            // the outer catch and gives null.
            return cipher.doFinal(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public FileDescriptor decryptToDescriptor(String path) {
        try {
            byte[] decryptedFile = decryptFile(path);
            // The temp file gets a fixed prefix and the suffix "mp3" without a dot, and is marked
            // for deletion when the JVM exits.
            File file = File.createTempFile("\u064dRadioAva", "mp3", context.getCacheDir());
            file.deleteOnExit();

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(decryptedFile);
            fileOutputStream.close();

            FileInputStream inputStream = new FileInputStream(file);
            return inputStream.getFD();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

}
