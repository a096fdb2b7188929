/*
 * Builds and removes the app's system notifications: a download progress notification, and a media
 * player notification tied to a MediaSessionCompat. The player path starts with a Glide cover
 * load. When the bitmap arrives, or the load fails, the target pushes metadata and playback state
 * from the app component's notifier into the session, makes sure the controller channel exists,
 * and posts notification 85 with previous, play/pause, next and close actions.
 * showPlayerNotification posts it through startForeground on the passed service.
 * updateNotification and refreshNotification replace the same id through NotificationManager,
 * using the static ServiceMain.mediaSession. stopForegroundNotification removes it and deletes its
 * channel.
 */
package app.media;

import androidx.core.content.ContextCompat;

import Repository.Remote.MediaBase;
import Repository.Remote.Song.SongMediaInfo;

import activities.MainActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import broadcasts.ActionDownloadNotifBroadcast;
import broadcasts.ActionNotifBroadcast;

import enums.DownloadStatus;

import app.di.AppComponent;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import service.ServiceMain;

/**
 * Every method is static, and most intents are built on App.appContext rather than on the context
 * passed in.
 */
public class NotificationHelper {
    /**
     * Removes notification 100, the id showDownloadNotification uses for a song or video download.
     * Throws a NullPointerException when App.instance is null, even though only App.appContext is
     * read. A missing NotificationManager is skipped.
     */
    public static void cancelMainNotification() {
        if (App.instance == null) {
            throw null;
        }
        Context ctx = App.appContext;
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancel(100);
    }

    /**
     * Same as cancelMainNotification but for id 200, the album or playlist download notification.
     */
    public static void cancelSecondaryNotification() {
        if (App.instance == null) {
            throw null;
        }
        Context ctx = App.appContext;
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancel(200);
    }

    /**
     * Posts download notification id (100 for a song or video, 200 for an album or playlist) with
     * the percent and a cancel action that ActionDownloadNotifBroadcast handles by mediaType; any
     * status but DOWNLOADING removes it. The id is the request code: the two cancel intents differ
     * only by their extras, which FLAG_UPDATE_CURRENT would otherwise replace.
     */
    public static void showDownloadNotification(int id, String mediaType, MediaBase media, int percent, DownloadStatus status) {
        Context ctx = App.appContext;
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (status != DownloadStatus.DOWNLOADING) {
            manager.cancel(id);
            return;
        }
        // Channels exist only from Android O. Registering an id that already exists keeps the
        // existing channel, so running this on every progress update is harmless. The user-visible
        // channel name comes from the downloads string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.radioava.download.notification.channel.id", ctx.getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW);
            // The channel has no sound, so repeated progress posts stay silent; setOnlyAlertOnce
            // below also stops updates from alerting again.
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        Intent cancelIntent = new Intent(ctx, ActionDownloadNotifBroadcast.class);
        cancelIntent.setAction("cancel");
        cancelIntent.putExtra("mediaType", mediaType);
        PendingIntent cancel = PendingIntent.getBroadcast(ctx, id, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The builder uses the channel id registered above; on O and later a notification on an
        // unregistered channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "com.radioava.download.notification.channel.id");
        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        builder.setContentTitle(ctx.getString(R.string.downloading));
        // media is dereferenced here, so it must be non-null; its name is the body text under the
        // Downloading title.
        builder.setContentText(media.getMediaName());
        builder.setOnlyAlertOnce(true);
        // The maximum is 100 and the bar is determinate, so percent is read as 0 to 100; for
        // example, 45 fills just under half the bar.
        builder.setProgress(100, percent, false);
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_disabled, ctx.getString(R.string.cancel), cancel));
        manager.notify(id, builder.build());
    }

    /**
     * Takes the service out of the foreground and removes its notification. It then also cancels
     * id 85, the id under which both startForeground and updateNotification's notify post the
     * player notification. On O and later it deletes the controller channel, which the next show
     * or update call registers again.
     */
    public static void stopForegroundNotification(Service context) {
        context.stopForeground(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(85);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.deleteNotificationChannel("com.radioava.controller.notification.channel.id");
        }
    }

    /**
     * Loads the cover asynchronously, and everything else runs in onResourceReady once the bitmap arrives, so
     * nothing is posted if that callback never runs. The isPlaying argument picks the play/pause
     * button, while the session state reads the notifier instead.
     */
    public static void showPlayerNotification(final SongMediaInfo songInfo, final MediaSessionCompat mediaSession, final Context context, final Service service, final boolean isPlaying, boolean isSeekable, boolean isLive) {
        // Glide.with ties the load to this context: an activity context clears the request when
        // the activity is destroyed, and then nothing is posted. Any other context uses the
        // application lifecycle.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap();
        // An empty cover URL loads the launcher icon resource instead; any other value is loaded
        // as the URL string.
        requestBuilder.load(songInfo.getCoverLarge().equals("") ? Integer.valueOf(R.mipmap.ic_launcher_round) : songInfo.getCoverLarge());
        requestBuilder.placeholder(R.mipmap.ic_launcher_round)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = resource;
                        MediaControllerCompat controller = mediaSession.getController();
                        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                        // Duration and artist come from the notifier, not from songInfo, so they
                        // reflect what the player reports when the cover arrives. No title or
                        // album fields are set here, unlike in updateNotification.
                        metadataBuilder.putLong("android.media.metadata.DURATION", ((AppComponent) App.instance.appComponent).getNotifier().getDuration());
                        metadataBuilder.putString("android.media.metadata.ARTIST", ((AppComponent) App.instance.appComponent).getNotifier().getArtistName());
                        MediaMetadataCompat metadata = metadataBuilder.build();
                        mediaSession.setMetadata(metadata);

                        // The controller channel is registered on every post because
                        // stopForegroundNotification deletes it. Low importance with sound and
                        // vibration off keeps frequent play/pause re-posts quiet.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel notificationChannel;
                            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationChannel = new NotificationChannel("com.radioava.controller.notification.channel.id", "com.radioava.controller.notification.channel.name", NotificationManager.IMPORTANCE_LOW);
                            notificationChannel.setLightColor(Color.BLUE);
                            notificationChannel.setShowBadge(false);
                            notificationChannel.setSound(null, null);
                            notificationChannel.enableVibration(false);
                            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }

                        ArrayList<PlaybackStateCompat.CustomAction> customActionArrayList = new ArrayList<>();
                        int state;
                        if (((AppComponent) App.instance.component).getNotifier().isPlaying()) {
                            state = 3; // playing
                        } else {
                            state = 2; // paused
                        }
                        // The position is stamped with elapsedRealtime and a speed of 1.0, so
                        // controllers extrapolate from this point. For example, a position of
                        // 30000 ms stamped 5 seconds ago is shown as 35000 ms while playing.
                        long position = ((AppComponent) App.instance.component).getNotifier().getCurrentPosition();
                        long updateTime = SystemClock.elapsedRealtime();

                        // 310 = play, pause, previous, next and seek

                        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder()
                                .setState(state, position, 1.0F, updateTime)
                                .setActions(310L)
                                .build();
                        // A cover Glide holds in memory reaches its target on the requesting
                        // thread (the service's background events), so two threads may set the
                        // state at once; the session takes one at a time.
                        synchronized (mediaSession) {
                            mediaSession.setPlaybackState(playbackStateCompat);
                        }

                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(service, "com.radioava.controller.notification.channel.id");

                        mBuilder.setOngoing(false);
                        // Auto-cancel dismisses the notification when its content intent is
                        // tapped.
                        mBuilder.setAutoCancel(true);
                        mBuilder.setContentTitle(songInfo.getMediaName());
                        mBuilder.setOnlyAlertOnce(true);
                        // On devices before O, where channel settings do not apply, this
                        // one-element pattern and setOnlyAlertOnce keep re-posts from buzzing.
                        long[] vibrate = new long[]{0};
                        mBuilder.setVibrate(vibrate);
                        mBuilder.setContentText(songInfo.getArtistName());

                        mBuilder.setSubText("Song Player");

                        Context ctx = App.appContext;
                        Intent notificationIntent = new Intent(ctx, MainActivity.class);
                        notificationIntent.setAction("com.radioava.service.action.showPlayerScreen");
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // NEW_TASK is required to start an activity from a non-activity context.
                        // SINGLE_TOP delivers the intent to an instance already on top instead of
                        // stacking another.
                        PendingIntent intent = PendingIntent.getActivity(ctx, 10, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.setContentIntent(intent);

                        // The same MediaButtonReceiver stop intent is handed to the media style
                        // further down.
                        PendingIntent quitIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, 1L);
                        mBuilder.setDeleteIntent(quitIntent);
                        mBuilder.setVisibility(1);
                        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
                        mBuilder.setLargeIcon(bitmap);
                        mBuilder.setPriority(0);
                        mBuilder.setColor(ContextCompat.getColor(service, R.color.colorPrimaryDark));

                        Context ctx2 = App.appContext;
                        Intent notificationIntent2 = new Intent(ctx2, ActionNotifBroadcast.class);
                        notificationIntent2.setAction("com.radioava.service.action.previousUnknown");
                        // Previous, play/pause and next all use request code 10 with
                        // FLAG_UPDATE_CURRENT. They remain separate pending intents because their
                        // actions differ; two intents with the same action would share and
                        // overwrite one.
                        PendingIntent previousIntent = PendingIntent.getBroadcast(ctx2, 10, notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_previous, "Previous", previousIntent));

                        // The order of the actions matters: previous is index 0, play/pause 1,
                        // next 2 and close 3, which are the indices setShowActionsInCompactView
                        // lists below.
                        int icon = isPlaying ? R.drawable.ic_pause_notif : R.drawable.ic_play_notif;
                        String label = isPlaying ? "Pause" : "Play";
                        Context ctx3 = App.appContext;
                        Intent notificationIntent3;
                        // Only one of pause or resume is registered per post, so the button
                        // changes only when the notification is built again, for example through
                        // updateNotification.
                        if (isPlaying) {
                            Context ctx4 = App.appContext;
                            Intent i = new Intent(ctx4, ActionNotifBroadcast.class);
                            i.setAction("com.radioava.service.action.pause");
                            notificationIntent3 = i;
                        } else {
                            Context ctx5 = App.appContext;
                            Intent i = new Intent(ctx5, ActionNotifBroadcast.class);
                            i.setAction("com.radioava.service.action.resume");
                            notificationIntent3 = i;
                        }
                        PendingIntent intent2 = PendingIntent.getBroadcast(ctx3, 10, notificationIntent3, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(icon, label, intent2));

                        Context ctx4 = App.appContext;
                        Intent notificationIntent4 = new Intent(ctx4, ActionNotifBroadcast.class);
                        notificationIntent4.setAction("com.radioava.service.action.nextUnknown");
                        PendingIntent nextIntent = PendingIntent.getBroadcast(ctx4, 10, notificationIntent4, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_next, "Next", nextIntent));

                        Context ctx5 = App.appContext;
                        Intent notificationIntent5 = new Intent(ctx5, ServiceMain.class);
                        notificationIntent5.setAction("com.radioava.service.action.close");
                        // Close goes to ServiceMain through getService rather than to
                        // ActionNotifBroadcast, so the service handles the close action itself.
                        // Being a service intent, it does not collide with the broadcasts that
                        // share request code 10.
                        PendingIntent close = PendingIntent.getService(ctx5, 10, notificationIntent5, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_disabled, "Close", close));

                        // On Huawei devices at API 21 or 22 the MediaStyle is skipped, and the
                        // notification shows as a plain one with the same four actions.
                        if (!isHuaweiLegacy()) {
                            androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
                            mediaStyle.setMediaSession(mediaSession.getSessionToken());
                            // All four actions stay visible in the collapsed view, in the order
                            // they were added.
                            mediaStyle.setShowActionsInCompactView(0, 1, 2, 3);
                            mediaStyle.setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, 1L));
                            mBuilder.setStyle(mediaStyle);
                        }

                        try {
                            // Promotes the service to the foreground under id 85, the same id that
                            // updateNotification later replaces and stopForegroundNotification
                            // cancels. An IllegalArgumentException from this call is swallowed and
                            // the method simply ends.
                            service.startForeground(85, mBuilder.build());
                        } catch (IllegalArgumentException e) {
                            // ignored
                        }
                    }

                    // A failed load still builds the notification, with no large icon.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        onResourceReady(null, null);
                    }

                    // Empty, so the notification is built only in onResourceReady.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

    }

    /**
     * True only on API 21 or 22 when the manufacturer is reported as HUAWEI in any letter case;
     * both notification builders then leave out the MediaStyle.
     */
    public static boolean isHuaweiLegacy() {
        int apiLevel = Build.VERSION.SDK_INT;
        return (apiLevel == Build.VERSION_CODES.LOLLIPOP_MR1 || apiLevel == Build.VERSION_CODES.LOLLIPOP) && Build.MANUFACTURER.equalsIgnoreCase("HUAWEI");
    }

    /**
     * Rebuilds notification 85 the way showPlayerNotification does, but posts it through
     * NotificationManager.notify, so it neither starts nor promotes a service. It reads the
     * session from the static ServiceMain.mediaSession instead of taking one as a parameter. The
     * passed context loads the cover, builds the notification and makes the media button intents.
     */
    public static void updateNotification(final SongMediaInfo songInfo, final Context context, final boolean isPlaying) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap();
        requestBuilder.load(songInfo.getCoverLarge().equals("") ? Integer.valueOf(R.mipmap.ic_launcher_round) : songInfo.getCoverLarge());

        requestBuilder.placeholder(R.mipmap.ic_launcher_round)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = resource;
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                        // Unlike showPlayerNotification, this also sets album artist, display
                        // title and title, all read from the notifier rather than from songInfo.
                        metadataBuilder.putLong("android.media.metadata.DURATION", ((AppComponent) App.instance.appComponent).getNotifier().getDuration());
                        metadataBuilder.putString("android.media.metadata.ARTIST", ((AppComponent) App.instance.appComponent).getNotifier().getArtistName());
                        metadataBuilder.putString("android.media.metadata.ALBUM_ARTIST", ((AppComponent) App.instance.appComponent).getNotifier().getArtistName());
                        metadataBuilder.putString("android.media.metadata.DISPLAY_TITLE", ((AppComponent) App.instance.appComponent).getNotifier().getSongName());
                        metadataBuilder.putString("android.media.metadata.TITLE", ((AppComponent) App.instance.appComponent).getNotifier().getSongName());
                        // With no session yet, metadata and playback state are skipped, but the
                        // notification is still posted.
                        MediaSessionCompat metadataSession = ServiceMain.mediaSession;
                        if (metadataSession != null) {
                            MediaMetadataCompat meta = metadataBuilder.build();
                            metadataSession.setMetadata(meta);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel notificationChannel;
                            notificationChannel = new NotificationChannel("com.radioava.controller.notification.channel.id", "com.radioava.controller.notification.channel.name", NotificationManager.IMPORTANCE_LOW);
                            notificationChannel.setLightColor(Color.BLUE);
                            notificationChannel.setShowBadge(false);
                            notificationChannel.setSound(null, null);
                            notificationChannel.enableVibration(false);
                            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                        ArrayList<PlaybackStateCompat.CustomAction> customActionArrayList = new ArrayList<>();
                        int state;
                        // State and position come from the notifier at the moment the cover
                        // arrives; the isPlaying argument only picks the play/pause button.
                        if (((AppComponent) App.instance.component).getNotifier().isPlaying()) {
                            state = 3; // playing
                        } else {
                            state = 2; // paused
                        }
                        long position = ((AppComponent) App.instance.component).getNotifier().getCurrentPosition();
                        long updateTime = SystemClock.elapsedRealtime();
                        // 310 = play, pause, previous, next and seek
                        MediaSessionCompat stateSession = ServiceMain.mediaSession;
                        if (stateSession != null) {
                            PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder()
                                .setState(state, position, 1.0F, updateTime)
                                .setActions(310L)
                                .build();
                            // Locks on the session object as showPlayerNotification does, so the
                            // two paths take turns setting state when they share one session.
                            synchronized (stateSession) {
                                stateSession.setPlaybackState(playbackStateCompat);
                            }
                        }

                        // Uses the controller channel registered above; on O and later a
                        // notification on an unregistered channel is not shown.
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "com.radioava.controller.notification.channel.id");
                        mBuilder.setOngoing(false);
                        mBuilder.setAutoCancel(true);
                        mBuilder.setContentTitle(songInfo.getMediaName());
                        mBuilder.setOnlyAlertOnce(true);

                        long[] vibrate = new long[]{0};
                        mBuilder.setVibrate(vibrate);
                        mBuilder.setContentText(songInfo.getArtistName());
                        mBuilder.setSubText("Song Player");

                        mBuilder.setPriority(0);

                        Context ctx = App.appContext;
                        Intent notificationIntent = new Intent(ctx, MainActivity.class);
                        notificationIntent.setAction("com.radioava.service.action.showPlayerScreen");
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        PendingIntent intent = PendingIntent.getActivity(ctx, 10, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.setContentIntent(intent);

                        // Swiping this non-ongoing notification away fires the same media button
                        // intent that the style's cancel button uses.
                        PendingIntent quitIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, 1L);
                        mBuilder.setDeleteIntent(quitIntent);
                        mBuilder.setVisibility(1);
                        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
                        mBuilder.setLargeIcon(bitmap);
                        mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

                        Context ctx1 = App.appContext;
                        Intent notificationIntent1 = new Intent(ctx1, ActionNotifBroadcast.class);
                        notificationIntent1.setAction("com.radioava.service.action.previousUnknown");
                        PendingIntent previousIntent = PendingIntent.getBroadcast(ctx1, 10, notificationIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_previous, "Previous", previousIntent));

                        int icon = isPlaying ? R.drawable.ic_pause_notif : R.drawable.ic_play_notif;
                        String label = isPlaying ? "Pause" : "Play";
                        Context ctx2 = App.appContext;
                        Intent notificationIntent2;
                        if (isPlaying) {
                            Context ctx4 = App.appContext;
                            Intent i = new Intent(ctx4, ActionNotifBroadcast.class);
                            i.setAction("com.radioava.service.action.pause");
                            notificationIntent2 = i;
                        } else {
                            Context ctx5 = App.appContext;
                            Intent i = new Intent(ctx5, ActionNotifBroadcast.class);
                            i.setAction("com.radioava.service.action.resume");
                            notificationIntent2 = i;
                        }

                        PendingIntent intent1 = PendingIntent.getBroadcast(ctx2, 10, notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(icon, label, intent1));

                        Context ctx3 = App.appContext;
                        Intent notificationIntent3 = new Intent(ctx3, ActionNotifBroadcast.class);
                        notificationIntent3.setAction("com.radioava.service.action.nextUnknown");
                        PendingIntent nextIntent = PendingIntent.getBroadcast(ctx3, 10, notificationIntent3, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_next, "Next", nextIntent));

                        Context ctx4 = App.appContext;
                        Intent notificationIntent4 = new Intent(ctx4, ServiceMain.class);
                        notificationIntent4.setAction("com.radioava.service.action.close");
                        PendingIntent close = PendingIntent.getService(ctx4, 10, notificationIntent4, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_disabled, "Close", close));

                        if (!isHuaweiLegacy()) {
                            androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
                            MediaSessionCompat styleSession = ServiceMain.mediaSession;
                            // Without a session the style gets a null token, so the notification
                            // still posts but is not linked to any session.
                            mediaStyle.setMediaSession(styleSession != null ? styleSession.getSessionToken() : null);
                            mediaStyle.setShowActionsInCompactView(0, 1, 2, 3);
                            mediaStyle.setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, 1L));
                            mBuilder.setStyle(mediaStyle);
                        }
                        // Replaces whatever is posted under id 85, including the foreground
                        // notification from showPlayerNotification, and leaves the service's
                        // foreground state as it was.
                        notificationManager.notify(85, mBuilder.build());
                    }

                    // A failed load still updates the notification, with no large icon.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        onResourceReady(null, null);
                    }

                    // Left empty because the target keeps no reference to the bitmap that would
                    // need clearing.
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                    }
                });
    }

    /**
     * Re-posts the player notification for MusicPlayer.currentSong and does nothing when no song
     * is set; isPlaying picks the play or pause button.
     */
    public static void refreshNotification(Context context, boolean isPlaying) {
        if (MusicPlayer.currentSong != null)
            updateNotification(MusicPlayer.currentSong, context, isPlaying);
    }
}
