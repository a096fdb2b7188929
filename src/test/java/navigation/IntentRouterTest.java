package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import app.screen.DetailFragment;
import app.screen.PlaylistDetailFragment;
import app.screen.SimpleContentFragment;
import app.screen.SongDetailSheet;
import app.screen.VideoFragment;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** The app's start, its links and its notification actions, routed by IntentRouter (issues 2 and 15). */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntentRouterTest {

    private static final String SITE = "https://musicapp.example/";
    /** A link of each routable type, the screen it opens and a text that screen shows. */
    private static final Object[][] LINKS = {
            {"mp3/1001", SongDetailSheet.class, "Morning Light"},
            {"video/2002", VideoFragment.class, "Night Train (Official Video)"},
            {"album/4001", AlbumFragment.class, "First Light"},
            {"playlists/5001", PlaylistDetailFragment.class, "Workout Mix"},
    };

    private static FragmentActivity start(Intent intent, long settleMillis) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppStart.settle(settleMillis);
        return activity;
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
    }

    /** The activity shows the link's screen with its text. */
    private static void assertShows(FragmentActivity activity, Object[] link) {
        Fragment screen = shown(activity);
        assertEquals((String) link[0], link[1], screen.getClass());
        assertTrue(link[0] + ": " + texts(screen), texts(screen).contains((String) link[2]));
    }

    private static String texts(Fragment fragment) {
        return AppStart.texts(fragment.getView());
    }

    @Test
    public void startShowsTheMainScreenWithHomeData() throws Exception {
        // the splash moves on 3.5 s after the home data has arrived
        FragmentActivity activity = start(new Intent(Intent.ACTION_MAIN), 4000);

        Fragment main = shown(activity);
        assertTrue(String.valueOf(main), main instanceof DetailFragment);
        String home = texts(main);
        // the slider, hot songs and new albums sections carry the stand-in catalogue's items
        assertTrue(home, home.contains("Night Train"));
        assertTrue(home, home.contains("Hot Musics"));
        assertTrue(home, home.contains("Open Waters"));
    }

    @Test
    public void eachLinkTypeOpensThatItemsScreen() throws Exception {
        for (Object[] link : LINKS) {
            assertShows(start(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + link[0])), 1200), link);
        }
    }

    @Test
    public void linksAndPushTapsReachARunningApp() throws Exception {
        // singleTask: Android hands a later intent to the running activity's onNewIntent
        org.robolectric.android.controller.ActivityController<MainActivity> running =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppStart.settle(4000);
        for (Object[] link : LINKS) {
            running.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + link[0])));
            AppStart.settle(1200);
            assertShows(running.get(), link);
        }
        running.newIntent(MainActivity.getMediaIntent(4002, "album"));
        AppStart.settle(1200);
        assertEquals(AlbumFragment.class, shown(running.get()).getClass());
        assertTrue(texts(shown(running.get())), texts(shown(running.get())).contains("Paper Skies"));
    }

    @Test
    public void linksWithoutARoutableItemFallBack() throws Exception {
        // an unknown type, and a podcast (no route), leave the main screen without the splash
        for (String path : new String[]{"radio/7", "podcast/3001"}) {
            FragmentActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + path)), 300);
            assertEquals(path, DetailFragment.class, shown(activity).getClass());
        }
        // a link without an item path goes through the splash, as the plain start does
        FragmentActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE)), 100);
        assertEquals(SimpleContentFragment.class, shown(activity).getClass());
        // so does one whose id is not a number
        activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + "mp3/night-train")), 100);
        assertEquals(SimpleContentFragment.class, shown(activity).getClass());
        // a view intent without data stops after the main screen
        activity = start(new Intent(Intent.ACTION_VIEW), 300);
        assertEquals(DetailFragment.class, shown(activity).getClass());
    }

    @Test
    public void notificationExtrasOpenTheItem() throws Exception {
        // the intent a push notification carries: id as an int
        FragmentActivity activity = start(MainActivity.getMediaIntent(4001, "album"), 1200);
        assertEquals(AlbumFragment.class, shown(activity).getClass());
        assertTrue(texts(shown(activity)), texts(shown(activity)).contains("First Light"));

        // extras with the id as a string, as an external sender may give them
        Intent intent = new Intent("notifAlertAction");
        intent.putExtra("id", "5001");
        intent.putExtra("type", "playlists");
        activity = start(intent, 1200);
        assertEquals(PlaylistDetailFragment.class, shown(activity).getClass());
    }

    @Test
    public void openUrlActionSendsTheBrowserIntent() throws Exception {
        start(MainActivity.getRedirectIntent("https://news.example/item"), 300);

        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://news.example/item"), browser.getData());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));

        // an empty url opens nothing
        start(MainActivity.getRedirectIntent(" "), 300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
