// Stand-in for the unserved library firebase-messaging: push delivery is not rebuilt. A start command whose extras form the
// message (data keys, gcm.n.title, gcm.n.body) hands it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        if (intent != null && intent.getExtras() != null) {
            final RemoteMessage message = new RemoteMessage(intent.getExtras());
            onMessageReceived(message);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
