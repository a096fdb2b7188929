// Stand-in for the unserved library firebase-messaging: a message built from a Bundle (data keys plus gcm.n.title/gcm.n.body or gcm.notification.title/body).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> result = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    result.put(key, (String) value);
                }
            }
            data = result;
        }
        return data;
    }

    public Notification getNotification() {
        if (notification == null) {
            // Only title and body are read; the library's Notification also carries fields such as
            // icon, image and click action.
            String title = first("gcm.n.title", "gcm.notification.title");
            String body = first("gcm.n.body", "gcm.notification.body");
            if (title != null || body != null) notification = new Notification(title, body);
        }
        return notification;
    }

    private String first(String a, String b) {
        String v = bundle.getString(a);
        return v != null ? v : bundle.getString(b);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
