package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import activities.MainActivity;
import app.screen.BaseBottomSheetFragment;
import app.screen.BaseFragment;
import app.screen.SongDetailSheet;
import app.support.FragmentNavigator;
import app.ui.PlayerFragment;
import app.ui.binding.SongFragmentBinding;
import app.widgets.WarningDialog;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;
import service.ServiceMain;

/**
 * Song playback from the app's start against the stand-in server. Robolectric's MediaPlayer is
 * the device: it knows every stream the stand-in serves. The playback service is created from the intent the player starts it with, as the
 * system would.
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone tall enough that the album page's track list has room below its header.
@Config(qualifiers = "h800dp")
public class PlaybackTest {

    private ActivityController<MainActivity> controller;
    private ServiceController<ServiceMain> service;

    @Before
    public void startApp() throws Exception {
        // The app keeps these in statics; a new process starts without them.
        WarningDialog.instance = null;
        FragmentNavigator.instance = null;
        MusicPlayer.mediaPlayer = null;
        MusicPlayer.currentSong = null;
        MusicPlayer.paused = false;
        MusicPlayer.listMode = false;
        MusicPlayer.isBuffering = false;
        PlaybackQueue.songs.clear();
        ServiceMain.instance = null;
        ServiceMain.mediaSession = null;
        SongDetailSheet.actionKey = "";
        // A new process also has a new event bus, without the subscribers of the last test.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        for (int id = 1001; id <= 1025; id++) {
            for (int quality : new int[]{128, 320}) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream(id, quality)),
                        new ShadowMediaPlayer.MediaInfo(180000, 0));
            }
        }
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The splash screen moves on to the home screen 3.5 s after the home data arrived.
        assertTrue("home screen", until(() -> find(controller.get().getWindow().getDecorView(), "New Horizon") != null, 6000));
    }

    @After
    public void stopApp() {
        if (service != null) {
            service.destroy();
        }
        if (MusicPlayer.progressTimer != null) {
            MusicPlayer.progressTimer.cancel();
            MusicPlayer.progressTimer = null;
        }
        App.currentActivity = null;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void tappedSongPlaysItsStreamAndTheScreenPausesAndResumesIt() throws Exception {
        tap("New Horizon");
        awaitPlaying("1025");

        assertEquals(DataSource.toDataSource(stream(1025, 128)), shadowOf(MusicPlayer.mediaPlayer).getDataSource());
        assertTrue(currentScreen() instanceof SongDetailSheet);
        assertTrue(texts(), texts().contains("New Horizon"));

        View playPause = songScreen().coverImage;
        playPause.performClick();
        assertTrue(until(() -> state() == ShadowMediaPlayer.State.PAUSED, 3000));
        playPause.performClick();
        assertTrue(until(() -> state() == ShadowMediaPlayer.State.STARTED, 3000));
        assertEquals("1025", MusicPlayer.currentSong.getId());
    }

    @Test
    public void miniPlayerShowsThePlayingSongAndReopensItsScreen() throws Exception {
        tap("New Horizon");
        awaitPlaying("1025");
        controller.get().onBackPressed();
        assertTrue(until(() -> !(currentScreen() instanceof SongDetailSheet), 3000));

        app.ui.binding.CurrentPlayingSongBinding mini =
                ((app.ui.HomeFragment) ((BaseFragment) currentScreen()).presenter).binding.miniPlayer;
        assertTrue(AppStart.texts(mini.root), until(() -> mini.root.isShown() && "New Horizon".contentEquals(mini.titleText.getText()), 3000));
        mini.rootLayout.performClick();
        awaitSongScreen("1025");
        // The song goes on playing; it is not started again.
        assertEquals(ShadowMediaPlayer.State.STARTED, state());
    }

    @Test
    public void nextAndPreviousMoveThroughTheAlbumQueue() throws Exception {
        playOpenWatersFromItsFirstTrack();
        SongFragmentBinding screen = songScreen();
        // The binding wires slot 18 to playNext and slot 16 to playPrevious (its field names say
        // otherwise).
        View next = screen.previousIcon;
        View previous = screen.addPlaylistIcon;

        next.performClick();
        awaitPlaying("1016");
        assertEquals(DataSource.toDataSource(stream(1016, 128)), shadowOf(MusicPlayer.mediaPlayer).getDataSource());
        assertTrue(texts(), texts().contains("Summer Rain"));

        previous.performClick();
        awaitPlaying("1011");
        // From the first track, previous wraps to the last one.
        previous.performClick();
        awaitPlaying("1021");
        // From the last track, next wraps to the first one.
        next.performClick();
        awaitPlaying("1011");
    }

    @Test
    public void anEndedSongMovesToTheNextInTheQueueOrRepeatsWithRepeatOne() throws Exception {
        // Here the album's first two tracks last two seconds.
        for (int id : new int[]{1011, 1016}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream(id, 128)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        playOpenWatersFromItsFirstTrack();
        awaitPlaying("1016");

        songScreen().repeatIcon.performClick();
        android.media.MediaPlayer first = MusicPlayer.mediaPlayer;
        assertTrue("the song starts again", until(() -> MusicPlayer.mediaPlayer != first
                && state() == ShadowMediaPlayer.State.STARTED, 4000));
        assertEquals("1016", MusicPlayer.currentSong.getId());
        assertEquals(DataSource.toDataSource(stream(1016, 128)), shadowOf(MusicPlayer.mediaPlayer).getDataSource());
    }

    @Test
    public void notificationButtonsPauseResumeAndSkip() throws Exception {
        playOpenWatersFromItsFirstTrack();
        // The service runs in the foreground with the song's notification (its cover is loaded
        // through Glide first, which needs androidx.exifinterface on the class path).
        Notification shown = awaitNotification("Pause");
        assertEquals("City of Glass", shown.extras.getString(Notification.EXTRA_TITLE));
        // The song's notification keeps the service in the foreground (a later notify of id 85
        // may replace the posted copy, so the service's own record is read).
        assertTrue("the service is not in the foreground with the song", until(() -> {
            Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
            return !shadowOf(service.get()).isForegroundStopped() && foreground != null
                    && "City of Glass".equals(foreground.extras.getString(Notification.EXTRA_TITLE));
        }, 3000));

        action(shown, "Pause").send();
        assertTrue(until(() -> state() == ShadowMediaPlayer.State.PAUSED, 3000));
        // The paused notification offers play instead of pause.
        action(awaitNotification("Play"), "Play").send();
        assertTrue(until(() -> state() == ShadowMediaPlayer.State.STARTED, 3000));

        action(awaitNotification("Pause"), "Next").send();
        awaitPlaying("1016");
        action(awaitNotification("Pause"), "Previous").send();
        awaitPlaying("1011");
    }

    @Test
    public void notificationBodyOpensThePlayerScreenInTheRunningApp() throws Exception {
        playOpenWatersFromItsFirstTrack();
        controller.get().onBackPressed();
        assertTrue(until(() -> !(currentScreen() instanceof SongDetailSheet), 3000));

        // the body's intent reaches the running singleTask activity through onNewIntent
        controller.newIntent(shadowOf(awaitNotification("Pause").contentIntent).getSavedIntent());
        awaitSongScreen("1011");
    }

    @Test
    public void draggingTheDialToItsTopSeeksToHalfTheSong() throws Exception {
        tap("New Horizon");
        awaitPlaying("1025");
        Custom.ProtractorView dial = songScreen().protractor;
        // From the dial's left end (0 %) up to its top (50 %), then let go.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, dial.getHeight(), 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, dial.getWidth() / 2f, 0, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, dial.getWidth() / 2f, 0, 0));
        until(() -> Math.abs(MusicPlayer.mediaPlayer.getCurrentPosition() - 90000) < 2000, 3000);
        assertEquals(90000, MusicPlayer.mediaPlayer.getCurrentPosition(), 2000);
    }

    @Test
    public void sleepTimerStopsPlaybackWhenItEnds() throws Exception {
        tap("New Horizon");
        awaitPlaying("1025");
        // The song options' only way to the sleep timer says what it opens.
        tapIn(openSongMenu().getRoot(), "Sleep timer");
        app.ui.binding.SleepTimeBinding sheet = (app.ui.binding.SleepTimeBinding) sheet(app.screen.ShareSheet.class).binding;
        tapIn(sheet.getRoot(), sheet.item.items.getValue().get(0).title);
        assertNotNull("a time is chosen", sheet.item.selectedItem.getValue());
        // The shortest choice runs for minutes: the test lets the chosen timer run for 300 ms.
        sheet.item.selectedItem.getValue().duration = 300L;
        sheet.startButton.performClick();
        awaitToast(R.string.toast_sleep_time_started);
        assertNotNull("the timer runs", MusicPlayer.mediaPlayer);

        // The timer's thread releases the player, then clears the song.
        assertTrue("the player is released", until(() -> MusicPlayer.mediaPlayer == null && MusicPlayer.currentSong == null, 3000));
    }

    @Test
    public void lyricsSheetShowsTheSongsLyrics() throws Exception {
        tap("New Horizon");
        awaitSongScreen("1025").lyricsIcon.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null, 3000);

        String shown = AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lyrics line one"));
    }

    @Test
    public void relatedSheetListsRelatedSongsAndPlaysTheChosenOne() throws Exception {
        tap("New Horizon");
        awaitPlaying("1025");

        songScreen().sharePlaylistIcon.performClick();
        View sheet = sheet(app.screen.RelatedMediaSheet.class).binding.getRoot();
        // Related songs share the genre or an artist of the song.
        tapIn(sheet, "Morning Light");
        awaitPlaying("1001");
        String screen = AppStart.texts(currentScreen().getView());
        assertTrue(screen, screen.contains("Morning Light"));
    }

    @Test
    public void signedInCommentPostsAndShows() throws Exception {
        signIn();
        tap("New Horizon");
        awaitSongScreen("1025");
        app.ui.binding.CommentInputBinding sheet = openComments();

        sheet.containerDetails.performClick();
        sheet.editComment.setText("Lovely tune");
        // This button's listener sends the comment.
        sheet.btnSignIn.performClick();
        assertTrue(ServerTestRunner.server.events().toString(),
                until(() -> ServerTestRunner.server.events().contains("comment demo post=1025"), 3000));
        awaitToast(R.string.comment_sent_success);

        // The song's details, loaded again, list the comment.
        controller.get().onBackPressed();
        assertTrue(until(() -> !(currentScreen() instanceof SongDetailSheet), 3000));
        tap("New Horizon");
        awaitSongScreen("1025");
        View comments = openComments().getRoot();
        assertTrue(AppStart.texts(comments), until(() -> AppStart.texts(comments).contains("Lovely tune"), 3000));
        assertTrue(AppStart.texts(comments), AppStart.texts(comments).contains("Demo User"));
    }

    @Test
    public void reportWithShortTextIsRefusedAndLongerOneReachesTheServer() throws Exception {
        signIn();
        tap("New Horizon");
        awaitSongScreen("1025");
        openSongMenu().reportLayout.performClick();
        app.ui.binding.AuthFormBinding form = (app.ui.binding.AuthFormBinding) sheet(app.screen.ReportSongSheet.class).binding;
        int before = ServerTestRunner.server.events().size();

        form.input.setText("  bad  ");
        form.firstButton.performClick();
        awaitToast(R.string.text_is_short);
        AppStart.settle(300);
        assertEquals("nothing sent", before, ServerTestRunner.server.events().size());

        form.input.setText("The stream stops halfway");
        form.firstButton.performClick();
        assertTrue(ServerTestRunner.server.events().toString(), until(() -> ServerTestRunner.server.events()
                .contains("report post=1025 by=demo msg=The stream stops halfway"), 3000));
    }

    @Test
    public void reportNeedsASignedInUser() throws Exception {
        tap("New Horizon");
        awaitSongScreen("1025");
        openSongMenu().reportLayout.performClick();
        awaitToast(R.string.to_access_this_sign_in_first);
        assertNull(sheetOrNull(app.screen.ReportSongSheet.class));
    }

    // ------------------------------------------------------------------ driving the app

    /** Home, New Albums, "Open Waters", then a tap on its first track: the album is the queue. */
    private void playOpenWatersFromItsFirstTrack() throws Exception {
        tap("Open Waters");
        tapIn(((BaseFragment) currentScreen()).getView(), "City of Glass");
        awaitPlaying("1011");
    }

    /** The user row as the sign-in callback stores it after the server accepted demo (AccountTest signs in). */
    private static void signIn() {
        app.di.AppComponent component = (app.di.AppComponent) App.instance.appComponent;
        component.tokenStoreProvider.get().insertUserInfo(new app.media.cache.UserInfo("1", "demo", "", "demo123", "", ""));
    }

    private app.ui.binding.SongMenuBinding openSongMenu() throws Exception {
        ((SongDetailSheet) currentScreen()).adapter.loadingOverlay.menuIconView.performClick();
        return (app.ui.binding.SongMenuBinding) sheet(app.screen.SongOptionSheet.class).binding;
    }

    private app.ui.binding.CommentInputBinding openComments() throws Exception {
        openSongMenu().commentsLayout.performClick();
        return (app.ui.binding.CommentInputBinding) sheet(app.screen.SongCommentSheet.class).binding;
    }

    private BaseBottomSheetFragment sheetOrNull(Class<? extends BaseBottomSheetFragment> type) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (BaseBottomSheetFragment) f;
            }
        }
        return null;
    }

    private BaseBottomSheetFragment sheet(Class<? extends BaseBottomSheetFragment> type) throws Exception {
        until(() -> sheetOrNull(type) != null && sheetOrNull(type).binding != null, 2000);
        BaseBottomSheetFragment found = sheetOrNull(type);
        assertNotNull(type.getSimpleName() + " shown", found);
        return found;
    }

    /** Waits until the service's notification shows the given play/pause action. */
    private Notification awaitNotification(String playPause) throws Exception {
        android.app.NotificationManager manager = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        boolean found = until(() -> {
            shown[0] = shadowOf(manager).getNotification(85);
            return shown[0] != null && shown[0].actions != null && shown[0].actions.length == 4
                    && playPause.contentEquals(shown[0].actions[1].title);
        }, 3000);
        assertTrue("no notification with " + playPause + ": " + shown[0], found);
        return shown[0];
    }

    private static android.app.PendingIntent action(Notification notification, String title) {
        for (Notification.Action action : notification.actions) {
            if (title.contentEquals(action.title)) {
                return action.actionIntent;
            }
        }
        throw new AssertionError("no " + title + " button");
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper 100 ms at a time (network threads work meanwhile) until the condition holds. */
    private static boolean until(Condition condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return true;
    }

    /** The player screen has the song's details (its playback starts a second later). */
    private SongFragmentBinding awaitSongScreen(String id) throws Exception {
        assertTrue("song screen " + id, until(() -> currentScreen() instanceof SongDetailSheet
                && songViewModel().currentSong.getValue() != null
                && id.equals(songViewModel().currentSong.getValue().song.getId()), 3000));
        return songScreen();
    }

    private app.viewmodel.SongPlayerViewModel songViewModel() {
        return ((PlayerFragment) ((SongDetailSheet) currentScreen()).presenter).viewModel;
    }

    private static String stream(long id, int quality) {
        return ServerTestRunner.server.baseUrl() + "media/song/" + id + "/" + quality + ".mp3";
    }

    private static ShadowMediaPlayer.State state() {
        return MusicPlayer.mediaPlayer == null ? null : shadowOf(MusicPlayer.mediaPlayer).getState();
    }

    /**
     * The player starts its service and waits a second for it before the stream starts: the
     * service is created as the system would create it, then the player settles until the song
     * plays.
     */
    private void awaitPlaying(String id) throws Exception {
        boolean playing = until(() -> {
            if (service == null) {
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (started != null) {
                    assertEquals(ServiceMain.class.getName(), started.getComponent().getClassName());
                    service = Robolectric.buildService(ServiceMain.class, started).create().startCommand(0, 1);
                }
            }
            return MusicPlayer.currentSong != null && id.equals(MusicPlayer.currentSong.getId())
                    && state() == ShadowMediaPlayer.State.STARTED;
        }, 5000);
        assertTrue("song " + id + " does not play: current=" + (MusicPlayer.currentSong == null ? null
                : MusicPlayer.currentSong.getId()) + " state=" + state() + " service=" + service, playing);
    }

    private SongFragmentBinding songScreen() {
        assertTrue(currentScreen() instanceof SongDetailSheet);
        return (SongFragmentBinding) ((PlayerFragment) ((SongDetailSheet) currentScreen()).presenter).binding;
    }

    private void tap(String text) throws Exception {
        tapIn(controller.get().getWindow().getDecorView(), text);
    }

    private void tapIn(View root, String text) throws Exception {
        View[] found = new View[1];
        until(() -> (found[0] = find(root, text)) != null, 3000);
        View view = found[0];
        assertNotNull(text + " on screen: " + AppStart.texts(root), view);
        AppStart.clickableAncestor(view).performClick();
        AppStart.settle(150);
    }

    private Fragment currentScreen() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
    }

    private String texts() {
        return AppStart.texts(controller.get().getWindow().getDecorView());
    }

    private static void awaitToast(int text) throws Exception {
        until(() -> toast().equals(App.instance.getString(text)), 3000);
        assertEquals(App.instance.getString(text), toast());
    }

    /** The app's toasts carry their text in a custom view. */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? "no toast" : AppStart.texts(ShadowToast.getLatestToast().getView()).trim();
    }

    /** Views of the pages beside the shown one in a pager lie left or right of the window. */
    private static boolean onCurrentPage(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0] >= 0 && at[0] < v.getRootView().getWidth();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()
                && onCurrentPage(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
