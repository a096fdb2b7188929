/*
 * Turns an incoming push message into a system notification with custom collapsed and expanded
 * layouts. onMessageReceived takes id, type, redirectUrl and img from the data map and title and
 * body from the notification part, then passes them to showNotification. That method builds the
 * tap intent, both layouts and the channel, and posts the notification under id 500. It also
 * queues image loads on the main thread that later fill the image view in each layout and re-post
 * the notification.
 */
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
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;

import enums.MediaType;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.NotificationTarget;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import music.radio.ava.R;

public class FBCloudMsg extends FirebaseMessagingService {

    @Override
    public void onNewToken(String value) {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A message without a notification part leaves notification null, notification.getTitle
        // below throws, and the catch drops the message.
        RemoteMessage.Notification notification = message.getNotification();

        // Only string values are kept in the data map, and keys starting with "google." or "gcm."
        // are dropped, as are from, message_type and collapse_key.
        Map<String, String> map = message.getData();
        try {
            // A missing or non-numeric "id" makes parseInt throw NumberFormatException, which also
            // ends in the catch with nothing shown.
            showNotification(Integer.parseInt(map.get("id")),
                    notification.getTitle(), MediaType.getType(map.get("type")),
                    notification.getBody(), map.get("redirectUrl"), map.get("img"));
        } catch (Exception e) {
        }
    }

    public final void showNotification(int id, String title, MediaType mediaType, String msg, String redirectUrl, final String imageUrl) {
        // A null or empty redirect is replaced by a fixed marker string, so getRedirectIntent
        // never receives an empty value.
        if (redirectUrl == null || redirectUrl.equals("")) {
            redirectUrl = "redirectEmptyUrlFBCloud";
        }

        // A non-zero id opens the media item with its type string, and id 0 opens the redirect
        // target. With the fixed request code 10 and FLAG_UPDATE_CURRENT, a new intent that
        // matches the old one apart from extras overwrites those extras in the existing
        // PendingIntent.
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // calling this for every message is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("RadioAvaNotify", "RadioAvaNotify",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(false);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "RadioAvaNotify");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(msg);
        notificationBuilder.setCustomContentView(remoteViewCollapse);
        notificationBuilder.setCustomBigContentView(remoteViewExpanded);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        final Notification notification = notificationBuilder.build();

        // The target is tied to the same notification object and id 500 used by notify below, so
        // when the bitmap arrives Glide sets it into the collapsed view and re-posts that
        // notification in place.
        final NotificationTarget imageTarget = new NotificationTarget(FBCloudMsg.this,
                R.id.img_fb_cloud_msg, remoteViewCollapse, notification, 500);
        // Glide's into must be called on the main thread, while onMessageReceived runs on a
        // background thread, so the load is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // With no image URL both layouts stay without a picture.
                if (imageUrl != null) {
                    RequestBuilder<Bitmap> request = Glide.with(FBCloudMsg.this).asBitmap();
                    request.load(Uri.parse(imageUrl));
                    request.into(imageTarget);
                }
            }
        });

        // The same pattern applies to the expanded layout, which needs its own target because a
        // NotificationTarget updates one view in one RemoteViews.
        final NotificationTarget imageTargetBig = new NotificationTarget(FBCloudMsg.this,
                R.id.img_fb_cloud_msg_big, remoteViewExpanded, notification, 500);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (imageUrl != null) {
                    RequestBuilder<Bitmap> request = Glide.with(FBCloudMsg.this).asBitmap();
                    request.load(Uri.parse(imageUrl));
                    request.into(imageTargetBig);
                }
            }
        });

        // The fixed id means each new message replaces the notification currently shown instead of
        // adding another.
        notificationManager.notify(500, notification);
    }
}
