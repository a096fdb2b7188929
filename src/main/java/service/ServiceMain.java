/*
 * A media browser service that owns the app's media session, keeps itself in the foreground and
 * reacts to EventBus events to start playback, refresh the player notification or stop. onCreate
 * registers on the bus, starts the foreground state on Android O and later, creates the static
 * session with an initial empty state and a PlaybackCallback, and publishes the session token. The
 * static instance and mediaSession are read by the static updateMediaSession and cleared in
 * shutdown, which both onDestroy and onTaskRemoved call. Event handlers run on EventBus background
 * threads and work through the shared player and NotificationHelper.
 */
package service;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import Repository.Remote.Song.SongMediaInfo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import app.di.AppComponent;
import app.media.MusicPlayer;
import app.media.NotificationHelper;
import app.media.PlaybackCallback;
import app.notification.AlbumArtTarget;

import enums.SongEventType;

import events.ServiceActionEvent;
import events.PlayerStateEvent;
import events.SleepTimeEvent;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.ThreadMode;

public class ServiceMain extends MediaBrowserServiceCompat {

    public static final String TAG = ServiceMain.class.getSimpleName();
    /**
     * Set at the end of onCreate and reset in shutdown, so it is non-null only while the service
     * is running.
     */
    public static ServiceMain instance = null;
    public static MediaSessionCompat mediaSession = null;
    /**
     * This initializer runs when the service object is constructed, before onCreate, so
     * App.instance and its component must already exist.
     */
    public MusicPlayer player = ((AppComponent) App.instance.appComponent).getNotifier();

    @Override
    public void onCreate() {
        super.onCreate();

        // Registers only when no registration exists, so a repeated onCreate does not register
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW lets the ongoing notification appear without a sound.
            NotificationChannel notificationChannel = new NotificationChannel("com.radioava.controller.notification.channel.id", "com.radioava.controller.notification.channel.name", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.radioava.controller.notification.channel.id");
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            notificationBuilder.setContentTitle("Radio Ava");
            notificationBuilder.setCategory("service");
            Notification notification = notificationBuilder.build();
            // If startForeground throws IllegalArgumentException, the exception is ignored and the
            // session setup below still runs.
            try {
                startForeground(85, notification);
            } catch (IllegalArgumentException ignored) {
            }
        }

        instance = this;

        mediaSession = new MediaSessionCompat(this, TAG);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);

        List<PlaybackStateCompat.CustomAction> actionList = new ArrayList<>();
        mediaSession.setActive(true);
        // Starts in STATE_NONE with position 0 and speed 0 until updateMediaSession reports real
        // playback.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 0, 0)
                .setActions(2362231L)
                .build();
        mediaSession.setPlaybackState(state);
        mediaSession.setCallback(new PlaybackCallback(this), null);

        MediaSessionCompat.Token token = mediaSession.getSessionToken();

        // Publishing the token lets media controllers connect. The base class accepts a token only
        // once per service instance.
        setSessionToken(token);
    }

    public static void updateMediaSession(ServiceMain service, SongMediaInfo songMediaInfo, boolean playing, Bitmap bitmap) {
        // Nothing is published before onCreate has built the session or after shutdown has
        // released it.
        if (mediaSession == null || songMediaInfo == null) {
            return;
        }

        List<PlaybackStateCompat.CustomAction> actionList = new ArrayList<>();

        int playState = PlaybackStateCompat.STATE_PAUSED;
        if (playing) {
            playState = PlaybackStateCompat.STATE_PLAYING;
        }

        long currentPosition = ((AppComponent) App.instance.appComponent).getNotifier().getCurrentPosition();
        // Position, speed 1 and this timestamp let controllers extrapolate the position. For
        // example, 30000 ms stamped at time T reads as 32000 ms two seconds later while playing.
        long time = SystemClock.elapsedRealtime();
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(playState, currentPosition, 1, time)
                .setActions(2362231L)
                .build();

        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();

        int size = ((AppComponent) App.instance.appComponent).getNotifier().getDuration();
        // A zero or negative duration is left out of the metadata rather than published.
        if (size > 0) {
            metadataBuilder.putLong("android.media.metadata.DURATION", size);
        }

        if (bitmap != null) {
            metadataBuilder.putBitmap("android.media.metadata.ART", bitmap);
        }

        metadataBuilder.putString("android.media.metadata.ARTIST", songMediaInfo.getArtistName());
        metadataBuilder.putString("android.media.metadata.TITLE", songMediaInfo.getMediaName());

        // one thread at a time, as in NotificationHelper
        synchronized (mediaSession) {
            mediaSession.setPlaybackState(state);
        }
        // The metadata is set after the lock is released, so only the playback state update is
        // serialized.
        mediaSession.setMetadata(metadataBuilder.build());
    }

    public final void shutdown() {
        try {
            // An IllegalStateException from a player that cannot stop is ignored so that the rest
            // of the teardown still runs.
            player.stopPlayback();
        } catch (IllegalStateException ignored) {}

        NotificationHelper.stopForegroundNotification(this);
        stopSelf();

        ((AppComponent) App.instance.appComponent).getUtils().unregisterBus(this);
        // shutdown can run twice, first from onTaskRemoved and then from onDestroy. The null check
        // keeps the second call from releasing the session again.
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        instance = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY, the system may restart the service with a null intent, and that case
        // is skipped here.
        if (intent != null) {

            // Only the close action is acted on. Other actions fall through and just keep the
            // service running.
            if (intent.getAction() != null && !TextUtils.isEmpty(intent.getAction())) {
                switch (intent.getAction()) {
                    case "com.radioava.service.action.close":
                        player.release();
                        break;
                }
            }
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // No media browsing is offered.
        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Every parent id gets a null child list.
        result.sendResult(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shutdown();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        shutdown();
    }

    /**
     * BACKGROUND mode runs this off the main thread, so it can call the player and start Glide
     * requests without blocking the UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ServiceActionEvent info) {
        if (info == null) {
            return;
        }

        // The notification is shown for every non-null event, including one without a song, before
        // any playback starts.
        NotificationHelper.showPlayerNotification(info.song, mediaSession, this, this,
                true, false, true);

        if (info.song != null) {
            // Only the play action starts playback. Other actions that carry a song refresh the
            // cover art and the notification.
            if (info.action.equals("com.radioava.service.action.play")) {
                player.play(this, info.song);
            }

            try {
                // isPlaying is read after any play call, so AlbumArtTarget receives the state that
                // follows this event. The logo is used while loading and when the cover fails to
                // load.
                final boolean isPlaying = player.isPlaying();
                RequestBuilder<Bitmap> request = Glide.with(App.appContext).asBitmap();
                request.load(info.song.getCoverLarge());
                request.error(R.drawable.ic_logo).placeholder(R.drawable.ic_logo)
                        .into(new AlbumArtTarget(this, info.song, isPlaying));
                NotificationHelper.showPlayerNotification(info.song, mediaSession, this, this,
                        true, false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PlayerStateEvent state) {
        if (state == null) return;
        // EVENT_CLOSE stops playback and drops the foreground notification. Any other type
        // refreshes the notification with playing set to true, except EVENT_PAUSE, which passes
        // false.
        if (state.type.equals(SongEventType.EVENT_CLOSE)) {
            player.stopPlayback();
            NotificationHelper.stopForegroundNotification(this);
        } else {
            NotificationHelper.refreshNotification(this,
                    !state.type.equals(SongEventType.EVENT_PAUSE));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSleepTimeEvent(SleepTimeEvent event) {
        if (event == null) {
            return;
        }
        // A sleep timer event releases the player in the same way as the close action in
        // onStartCommand.
        player.release();
    }
}
