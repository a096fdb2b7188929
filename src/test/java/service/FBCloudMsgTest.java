/*
 * Checks that a push message handed to FBCloudMsg becomes a notification, and that tapping it
 * makes MainActivity open the item or a browser. push() builds the messaging-event intent from
 * key/value pairs, checks that the manifest routes it to FBCloudMsg, runs the service, and reads
 * back the notification posted under id 500. Each test then reads the intent inside the
 * notification's tap action. Some tests also build MainActivity from that intent, call
 * AppStart.settle so pending work runs, and check the fragment shown or the next activity started.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import activities.MainActivity;
import app.screen.AlbumFragment;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** Push messages handed to the service become notifications whose tap opens the item. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FBCloudMsgTest {

    /** Hands the message to the service the way the messaging stand-in delivers it. */
    private static Notification push(String... pairs) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("music.radio.ava");
        // The pairs alternate key and value, so an odd count throws on the last key; ("id",
        // "4001") becomes the String extra id = "4001".
        for (int i = 0; i < pairs.length; i += 2) {
            message.putExtra(pairs[i], pairs[i + 1]);
        }
        // push delivery reaches the service that the manifest declares for the messaging event
        assertEquals(FBCloudMsg.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(message, 0).serviceInfo.name);
        // create() followed by startCommand(0, 1) delivers the intent through onStartCommand with
        // flags 0 and start id 1, as a started service gets it.
        Robolectric.buildService(FBCloudMsg.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric gives null when nothing was posted under id 500, which is what the
        // dropped-message test asserts.
        return shadowOf(manager).getNotification(500);
    }

    @Test
    public void mediaMessagePostsANotificationThatOpensTheItem() throws Exception {
        Notification notification = push("gcm.n.title", "New album", "gcm.n.body", "First Light is out",
                "id", "4001", "type", "album");

        assertEquals("RadioAvaNotify", notification.getChannelId());
        assertEquals("New album", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("First Light is out", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the intent wrapped by the PendingIntent, so the tap is checked
        // without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Intent expected = MainActivity.getMediaIntent(4001, "album");
        // filterEquals compares action, data, type, component and categories but ignores extras,
        // so the two extras are checked separately below.
        assertTrue(tap.filterEquals(expected));
        // The message carried the id as the String "4001", while the tap intent must hold it as
        // the int 4001.
        assertEquals(4001, tap.getIntExtra("id", 0));
        assertEquals("album", tap.getStringExtra("type"));

        // the tap brings the app up on the album's page
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Gives the album route 1200 ms to load before the fragment is read, the same wait
        // IntentRouterTest uses for item screens.
        AppStart.settle(1200);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
        assertEquals(AlbumFragment.class, shown.getClass());
        String texts = AppStart.texts(shown.getView());
        assertTrue(texts, texts.contains("First Light"));
    }

    @Test
    public void messageWithIdZeroOpensItsUrl() throws Exception {
        // An id of "0" together with redirectUrl selects the open-url tap instead of a media item.
        Notification notification = push("gcm.n.title", "News", "gcm.n.body", "Read more",
                "id", "0", "redirectUrl", "https://news.example/item");

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("notifOpenUrl", tap.getAction());
        assertEquals("https://news.example/item", tap.getStringExtra("notifOpenUrlValue"));

        // the tap hands the url to a browser
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        AppStart.settle(300);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://news.example/item"), browser.getData());
    }

    @Test
    public void messagesWithoutANotificationPartOrANumericIdAreDropped() throws Exception {
        // No title or body, so the message has no notification part.
        assertNull(push("id", "4001", "type", "album"));
        // Has a notification part but no id at all, which is also dropped.
        assertNull(push("gcm.n.title", "New album", "gcm.n.body", "First Light is out", "type", "album"));
    }
}
