/*
 * Handles notification button intents. Only the "cancel" action does anything, and the "mediaType"
 * extra decides what is cancelled: "singleMedia" cancels the main notification and every download,
 * while "listMedia" cancels only the secondary notification.
 */
package broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.media.NotificationHelper;

public class ActionDownloadNotifBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String notificationType = intent.getStringExtra("mediaType");
        // Intents without an action are ignored.
        if (action == null) {
            return;
        }

        switch (action) {
            case "cancel":
                switch (notificationType) {
                    case "singleMedia":
                        NotificationHelper.cancelMainNotification();
                        ((app.di.AppComponent) music.radio.ava.App.instance.appComponent).downloadManagerProvider.get().cancelAll();
                        break;
                    case "listMedia":
                        NotificationHelper.cancelSecondaryNotification();
                        break;
                    default:
                }
            break;
            default:
        }
    }
}
