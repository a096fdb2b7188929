package service;

import activities.MainActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;

import enums.MediaType;

import g0.f.a;
import g0.i.e.j_2;

import h0.e.a.c_2;
import h0.e.a.h;
import h0.e.a.q.i.g;
import h0.i.e.u.b;
import h0.i.e.u.y_2;

import java.util.Map;

import music.radio.ava.R;

public class FBCloudMsg extends FirebaseMessagingService {

    @Override
    public void g(String value) {
    }

    @Override
    public void e(b message) {
        // The notification part is filled from the data bundle only when y_2.d accepts it.
        // Otherwise it stays null, notification.a below throws, and the catch drops the message.
        if (message.g == null && y_2.d(message.e)) {
            message.g = new b.a(new y_2(message.e), null);
        }
        b.a notification = message.g;

        // The data map is built once and cached in message.f. Only string values are kept, and
        // keys starting with "google." or "gcm." are dropped, as are from, message_type and
        // collapse_key.
        if (message.f == null) {
            Bundle data = message.e;
            a<String, String> result = new a<>();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") &&
                            !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        result.put(key, strValue);
                    }
                }

            }
            message.f = result;
        }
        Map<String, String> map = message.f;
        // A missing or non-numeric "id" makes parseInt throw. Any exception here drops the message
        // silently, so no notification is shown.
        try {
            showNotification(Integer.parseInt(map.get("id")),
                    notification.a, MediaType.getType(map.get("type")),
                    notification.b, map.get("redirectUrl"), map.get("img"));
        } catch (Exception e) {
        }
    }

    public final void showNotification(int id, String title, MediaType mediaType, String msg, String redirectUrl, final String imageUrl) {
        // Null or empty redirect URLs are replaced by a fixed marker, so getRedirectIntent never
        // receives them.
        if (redirectUrl == null || redirectUrl.equals("")) {
            redirectUrl = "redirectEmptyUrlFBCloud";
        }

        // An id of 0 opens the redirect URL instead of a media item. Every message uses request
        // code 10 with FLAG_UPDATE_CURRENT, so a newer message replaces the extras of an older
        // pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 10, id != 0 ?
                MainActivity.getMediaIntent(id, MediaType.getTypeStr(mediaType)) :
                MainActivity.getRedirectIntent(redirectUrl), PendingIntent.FLAG_UPDATE_CURRENT);

        final RemoteViews remoteViewCollapse = new RemoteViews(getPackageName(), R.layout.fb_cloud_msg);
        remoteViewCollapse.setTextViewText(R.id.title_fb_cloud_msg, title);
        remoteViewCollapse.setTextViewText(R.id.desc_fb_cloud_msg, msg);

        final RemoteViews remoteViewExpanded = new RemoteViews(getPackageName(), R.layout.fb_cloud_msg_big);
        remoteViewExpanded.setTextViewText(R.id.title_fb_cloud_msg_big, title);
        remoteViewExpanded.setTextViewText(R.id.desc_fb_cloud_msg_big, msg);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26 on. Creating a channel that already exists does not
        // change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("RadioAvaNotify", "RadioAvaNotify",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(false);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        final j_2 notificationBuilder = new j_2(this, "RadioAvaNotify");
        notificationBuilder.y.icon = R.mipmap.ic_launcher;
        notificationBuilder.e(title);
        notificationBuilder.d(msg);
        notificationBuilder.s = remoteViewCollapse;
        notificationBuilder.t = remoteViewExpanded;
        notificationBuilder.f(16, true);
        notificationBuilder.h(defaultSoundUri);
        notificationBuilder.g = pendingIntent;

        final Notification notification = notificationBuilder.b();

        // The 500 passed to each image target matches the id used in notify below.
        final g imageTarget = new g(FBCloudMsg.this,
                R.id.img_fb_cloud_msg, remoteViewCollapse, notification, 500);
        // The image loads run later on the main looper, after notify has already posted the
        // notification without images.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (imageUrl != null) {
                    h<Bitmap> request = c_2.d(FBCloudMsg.this).i();
                    request.D(Uri.parse(imageUrl));
                    request.A(imageTarget);
                }
            }
        });

        // The expanded layout gets its own target, so both views receive the image.
        final g imageTargetBig = new g(FBCloudMsg.this,
                R.id.img_fb_cloud_msg_big, remoteViewExpanded, notification, 500);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (imageUrl != null) {
                    h<Bitmap> request = c_2.d(FBCloudMsg.this).i();
                    request.D(Uri.parse(imageUrl));
                    request.A(imageTargetBig);
                }
            }
        });

        // A fixed id means each new message replaces the previous one instead of stacking.
        notificationManager.notify(500, notification);
    }
}
