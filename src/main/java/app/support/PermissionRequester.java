/*
 * Queues permission callbacks by request type and works through them one at a time in insertion
 * order. It asks the system for storage permission (type 10) or camera permission (type 14) when
 * that permission is missing.
 */
package app.support;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import music.radio.ava.App;

public class PermissionRequester {
    public static PermissionRequester instance = null;
    /**
     * LinkedHashMap keeps insertion order, so the first key is the oldest pending request.
     */
    public Map<Integer, PermissionCallback> callbacks = new LinkedHashMap<Integer, PermissionCallback>();

    /**
     * Removes the finished type, then handles the next pending one; keys other than 10 or 14 are
     * left waiting. Example: with keys 10 then 14 and storage already granted, a call for 3
     * dispatches 10, which removes it and moves on to the camera check.
     */
    public final void onPermissionResult(int type) {
        callbacks.remove(type);
        if (callbacks.size() > 0) {
            int firstItemKey = callbacks.entrySet().iterator().next().getKey();
            if (firstItemKey == 10) {
                if (ContextCompat.checkSelfPermission(App.currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(App.currentActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            10);

                } else {
                    dispatchCallback(10);
                }
            } else if (firstItemKey == 14) {
                if (ContextCompat.checkSelfPermission(App.currentActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(App.currentActivity,
                            new String[]{Manifest.permission.CAMERA},
                            14);

                } else {
                    dispatchCallback(14);
                }
            }
        }
    }

    public final void dispatchCallback(int type) {
        PermissionCallback callback = callbacks.get(type);
        if (callback != null) {
            // onDenied runs before the type is removed, and the recursive call then continues the
            // queue.
            callback.onDenied();
            onPermissionResult(type);
        }
    }

    public interface PermissionCallback {
        public void onGranted();

        public void onDenied();
    }
}
