/*
 * Drives the whole app under Robolectric from a launcher intent and checks the settings screen and
 * what sits around it. It covers the quality and language choices kept in preferences, the clear
 * actions against database tables and download files, the link and share intents, the version and
 * changelog checks, the review prompt and the exit dialog. Before each test, startApp resets the
 * static dialog and navigator singletons and waits until the main screen is on top; restart
 * repeats that cycle inside a test to show what survives a new activity. Helpers open the settings
 * screen, pick the latest sheet or dialog, read recorded intents and count rows with raw COUNT(*)
 * queries.
 */
package app.ui;

import static music.radio.ava.AppStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;
import activities.MainActivity;
import app.dao.FavoriteSongDaoImpl;
import app.dao.RecentSearchDao_Impl;
import app.di.AppComponent;
import app.media.AppPreferences;
import app.media.Navigator;
import app.media.cache.CachedSongInfo;
import app.media.cache.RecentSearch;
import app.fragment.AlbumFragmentTab;
import app.fragment.BaseScreen;
import app.fragment.SongFragmentTab;
import app.screen.BaseFragment;
import app.screen.BlurredDialogFragment;
import app.screen.DetailFragment;
import app.screen.BasicScreen;
import app.support.FragmentNavigator;
import app.support.PreferenceStore;
import app.ui.binding.AppUpdateSheetBindingImpl;
import app.ui.binding.ArtistInfoBinding;
import app.ui.binding.LinearLayoutsBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.TwoLinearLayoutBinding;
import app.viewmodel.AlbumViewModel;
import app.viewmodel.SongPlayerViewModel;
import app.widgets.WarningDialog;
import enums.SongQuality;
import enums.VideoQuality;
import music.radio.ava.App;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/**
 * From the app's start: the quality and language settings, the clears, the
 * links and the review prompt, the version check and the changelog, share and the exit
 * confirmation.
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * The activity under test. Each launch replaces it, so after restart or a relaunch every
     * helper reads the new activity through this field.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startApp() throws Exception {
        // The app keeps these in statics; a new process starts without them.
        WarningDialog.instance = null;
        // The navigator singleton is cleared too, so openSettings later gets one tied to the new
        // activity.
        FragmentNavigator.instance = null;
        launch();
    }

    /** Starts the launcher activity and waits until the splash screen has handed over to the main screen. */
    private void launch() throws Exception {
        // A bare ACTION_MAIN intent with no extras, as a cold start from the launcher would send.
        launch(new Intent(Intent.ACTION_MAIN));
    }

    private void launch(Intent intent) throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the splash is already
        // showing when the wait below begins.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The splash screen moves on to the main screen (DetailFragment) 3.5 s after the home data arrived.
        for (int i = 0; i < 80 && !(currentScreen() instanceof DetailFragment); i++) {
            // At most 80 rounds of 100 ms, about 8 s. That covers the 3.5 s hand-over plus the
            // time the home data takes, and the loop stops as soon as the main screen is on top.
            settle(100);
        }
        // The message is the screen actually shown, so a timeout reports where the start stopped.
        assertTrue(String.valueOf(currentScreen()), currentScreen() instanceof DetailFragment);
        // A further 300 ms lets the main screen run the work it posted while starting, before the
        // test taps anything.
        settle(300);
    }

    @After
    public void stopApp() {
        // Runs after each test, even a failing one, so the static activity reference doesn't point
        // at this test's activity afterwards.
        App.currentActivity = null;
        // Puts the default locale back to US so no locale set during a test carries into the next
        // one.
        Locale.setDefault(Locale.US);
    }

    // ------------------------------------------------------------------ quality and language

    @Test
    public void qualityChoicesAreStoredAndHoldAfterARestart() throws Exception {
        // Starts from a fresh install, so these labels show the defaults: LQ for songs and 480 for
        // video.
        SettingsBinding settings = openSettings();
        assertEquals("LQ", settings.textView2.getText().toString());
        assertEquals("480", settings.textView4.getText().toString());

        // The footer row opens the song quality sheet. Its content is a SearchHeaderBinding, and
        // tapping its header row is the choice that later reads as HQ.
        settings.footerLayout.performClick();
        BottomSheetDialog sheet = latestSheet();
        ((SearchHeaderBinding) settings.viewModel.bottomSheetHelper.binding).headerLayout.performClick();
        // Making a choice closes the sheet.
        assertFalse(sheet.isShowing());
        // layout3 opens the video quality sheet; layoutFirst is the choice that later reads as
        // 1080.
        settings.layout3.performClick();
        sheet = latestSheet();
        ((LinearLayoutsBinding) settings.viewModel.bottomSheetHelper.binding).layoutFirst.performClick();
        assertFalse(sheet.isShowing());

        // The restart destroys and relaunches the activity, so the labels below can only come from
        // what was stored, not from old view state.
        restart();
        settings = openSettings();
        assertEquals("HQ", settings.textView2.getText().toString());
        assertEquals("1080", settings.textView4.getText().toString());
        // Reads the stored enums directly, without the screen, to check what was actually written.
        AppPreferences stored = new AppPreferences(new PreferenceStore(App.appContext));
        assertEquals(SongQuality.HQ, stored.getSongQuality());
        assertEquals(VideoQuality.P1080, stored.getVideoQuality());
    }

    @Test
    public void languageChoiceIsStoredAndRestartsTheLauncherOnlyWhenItChanges() throws Exception {
        SettingsBinding settings = openSettings();
        // The label starts as the English string, so left in the sheet below is the language
        // already in force.
        assertEquals(App.instance.getStringOrEmpty(R.string.txt_english), settings.textView6.getText().toString());

        // English is already in force: the sheet only closes.
        settings.layout5.performClick();
        // latestSheet idles the looper first, so the sheet opened by the tap is already showing.
        BottomSheetDialog sheet = latestSheet();
        ((TwoLinearLayoutBinding) settings.viewModel.bottomSheetHelper.binding).leftLayout.performClick();
        assertFalse(sheet.isShowing());
        // Neither finishing nor any started activity: choosing the current language must not
        // restart the app.
        assertFalse(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // rightLayout is the other language. Choosing it stores fa under the lang key, finishes
        // the activity and starts MainActivity again.
        settings.layout5.performClick();
        ((TwoLinearLayoutBinding) settings.viewModel.bottomSheetHelper.binding).rightLayout.performClick();
        assertTrue(controller.get().isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // recorded start.
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("fa", new PreferenceStore(App.appContext).preferences.getString("lang", null));
        assertEquals("fa", App.instance.getSavedLanguage());
    }

    @Test
    public void aConfirmationAfterTheLanguageRestartShowsOnTheNewScreen() throws Exception {
        // Opens and dismisses one clear dialog first, so WarningDialog.instance exists and belongs
        // to the first activity before the language restart.
        SettingsBinding settings = openSettings();
        settings.textView7.performClick();
        WarningDialog.instance.denyButton.performClick();
        settings.layout5.performClick();
        ((TwoLinearLayoutBinding) settings.viewModel.bottomSheetHelper.binding).rightLayout.performClick();
        // The relaunch uses the exact intent the app started, not a fresh ACTION_MAIN.
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        // Unlike restart(), this leaves WarningDialog.instance as it was, so the next dialog must
        // still attach to the new activity.
        controller.pause().stop().destroy();
        // the same process goes on in the relaunched screen
        launch(restart);

        openSettings().textView7.performClick();
        // The owner must be the relaunched activity, not the destroyed one, and the dialog must
        // actually be showing.
        assertSame(controller.get(), WarningDialog.instance.dialog.getOwnerActivity());
        assertTrue(WarningDialog.instance.dialog.isShowing());
    }

    // ------------------------------------------------------------------ clears

    @Test
    public void clearSearchHistoryEmptiesItAndCancelKeepsIt() throws Exception {
        // Reaches the recent-search DAO through writerProvider, so the row lands in the table that
        // the settings clear empties.
        RecentSearchDao_Impl dao = (RecentSearchDao_Impl)
                ((AppComponent) App.instance.appComponent).writerProvider.get().dao;
        dao.insert(new RecentSearch("11", "Aria Vale", "", "Open Waters", "", "", "0", "album", 1L));
        // One row must exist before the screen opens, or the later zero would prove nothing.
        assertEquals(1, count("recent_searches"));
        SettingsBinding settings = openSettings();

        settings.textView7.performClick();
        WarningDialog dialog = WarningDialog.instance;
        // The title tells which clear this dialog confirms, since the same dialog instance serves
        // every confirmation.
        assertEquals(App.instance.getStringOrEmpty(R.string.txt_clear_search_history), dialog.titleView.getText().toString());
        // Deny closes the dialog and keeps the row.
        dialog.denyButton.performClick();
        assertFalse(dialog.dialog.isShowing());
        assertEquals(1, count("recent_searches"));

        settings.textView7.performClick();
        // Accept runs the clear, and the table ends up empty.
        WarningDialog.instance.acceptButton.performClick();
        assertEquals(0, count("recent_searches"));
    }

    @Test
    public void clearHistoryEmptiesThePlayedSongsOnlyAndCancelKeepsThem() throws Exception {
        // The test expects this insertSong to add one row to history_song_medias, and like to add
        // one to favorite_song_medias.
        component().signerProvider.get().insertSong(song("1004", "Night Train"));
        like(song("1005", "Open Waters"));
        SettingsBinding settings = openSettings();

        // textView10 is the history clear, as its dialog title shows.
        settings.textView10.performClick();
        assertEquals(App.instance.getStringOrEmpty(R.string.txt_clear_all_history),
                WarningDialog.instance.titleView.getText().toString());
        WarningDialog.instance.denyButton.performClick();
        assertEquals(1, count("history_song_medias"));
        settings.textView10.performClick();
        WarningDialog.instance.acceptButton.performClick();
        assertEquals(0, count("history_song_medias"));
        // A clear of the history must not touch the liked songs.
        assertEquals("the library stays", 1, count("favorite_song_medias"));
    }

    @Test
    public void clearLibraryEmptiesLikesAndPlaylistsButNotTheHistoryAndCancelKeepsThem() throws Exception {
        // One played song, one liked song and one user playlist, so the test can show which tables
        // this clear touches.
        component().signerProvider.get().insertSong(song("1004", "Night Train"));
        like(song("1005", "Open Waters"));
        component().getEventLog().insert("Road Trip");
        SettingsBinding settings = openSettings();

        // textView9 is the library clear; it must empty the likes and the playlists together.
        settings.textView9.performClick();
        assertEquals(App.instance.getStringOrEmpty(R.string.txt_clear_all_library),
                WarningDialog.instance.titleView.getText().toString());
        WarningDialog.instance.denyButton.performClick();
        assertEquals(1, count("favorite_song_medias"));
        assertEquals(1, count("user_playlists"));
        settings.textView9.performClick();
        WarningDialog.instance.acceptButton.performClick();
        assertEquals(0, count("favorite_song_medias"));
        assertEquals(0, count("user_playlists"));
        // The history row must survive a library clear.
        assertEquals("the history stays", 1, count("history_song_medias"));
    }

    @Test
    public void clearSyncedMusicsDeletesTheDownloadsWithTheirFilesAndCancelKeepsThem() throws Exception {
        // A downloaded song and video as the download job stores them, and the song's file.
        SongMediaInfo song = song("1004", "Night Train");
        // The song goes in through the dispatcher and the video through codecProvider, giving one
        // row each in song_medias and video_medias of the database that downloadCount reads.
        component().getDispatcher().insertSong(song, "");
        VideoMediaInfo video = new VideoMediaInfo();
        video.setId("2001");
        video.setMediaName("Night Train (Official Video)");
        component().codecProvider.get().insertVideo(video);
        // The download quality is set on the song before the path is asked for, and the clear must
        // delete the file at exactly that path.
        song.setDownloadQuality(SongQuality.HQ);
        File file = App.instance.helperProvider.getDownloadFile(song);
        // Parent folders are made first so createNewFile can succeed; it returns false, failing
        // the assert, if the file already exists.
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        SettingsBinding settings = openSettings();

        settings.textView8.performClick();
        assertEquals(App.instance.getStringOrEmpty(R.string.txt_clear_all_synced_musics),
                WarningDialog.instance.titleView.getText().toString());
        WarningDialog.instance.denyButton.performClick();
        assertEquals(1, downloadCount("song_medias"));
        assertEquals(1, downloadCount("video_medias"));
        // A denied clear leaves both rows and the file.
        assertTrue(file.exists());
        settings.textView8.performClick();
        WarningDialog.instance.acceptButton.performClick();
        assertEquals(0, downloadCount("song_medias"));
        assertEquals(0, downloadCount("video_medias"));
        // An accepted clear removes the rows and the file on disk.
        assertFalse(file.exists());
    }

    // ------------------------------------------------------------------ links

    @Test
    public void linksOpenTheAddressesTheCodeBuilds() throws Exception {
        // Each tap must start an ACTION_VIEW intent with exactly the URI given. The store address
        // is built from the running package name, so it follows the app id.
        SettingsBinding settings = openSettings();
        settings.textView12.performClick();
        assertView("https://play.google.com/store/apps/details?id=" + App.appContext.getPackageName());
        settings.textView13.performClick();
        assertView("http://streamhub.example/terms-of-use/");
        settings.textView14.performClick();
        assertView("http://streamhub.example/privacy-policy/");
        settings.imageView15.performClick();
        assertView("https://www.instagram.com/streamhub_official/");
    }

    // ------------------------------------------------------------------ version check and changelog

    @Test
    public void versionCheckShowsTheUpdateSheetOnlyForANewerServerVersion() throws Exception {
        // The installed code comes from the app and the server's code from the fake server. The
        // server value is changed here and put back in finally, so later tests see it unchanged.
        int installed = App.instance.getVersionCode();
        int before = ServerTestRunner.server.versionCode;
        try {
            // The main screen checks when it goes to the background.
            ServerTestRunner.server.versionCode = installed;
            // Sending the main screen to the background triggers the check; 800 ms lets the
            // request and its answer go through.
            controller.pause();
            settle(800);
            // With the server code equal to the installed one, for example 40 and 40, no sheet may
            // appear.
            assertFalse("no sheet for the same version", updateSheetShown());

            // Resuming first lets the next pause run the check again.
            controller.resume();
            // One above the installed code, for example 41 over 40, counts as newer.
            ServerTestRunner.server.versionCode = installed + 1;
            controller.pause();
            settle(800);
            assertTrue("the update sheet for a newer version", updateSheetShown());
        } finally {
            ServerTestRunner.server.versionCode = before;
        }
    }

    @Test
    public void changelogIsShownOnceAfterAnUpdateAndNotOnAFreshInstall() throws Exception {
        // The home screen checks 3.5 s after it is set up. A new install marks its version as seen
        // when it creates the database.
        waitForTheChangelogCheck();
        // On a fresh install the version was already marked as seen, so no changelog fragment is
        // added.
        assertNull(changelog());

        // After an update the flag of the new version is not stored yet.
        PreferenceStore preferences = new PreferenceStore(App.appContext);
        // The flag key ends in the version code, for example shownAppVersionChangedInfoV40 for
        // code 40. Removing it makes the next start look like the first after an update.
        preferences.preferences.edit().remove("shownAppVersionChangedInfoV" + App.instance.getVersionCode()).commit();
        restart();
        waitForTheChangelogCheck();
        // The changelog is the BlurredDialogFragment that changelog() looks for.
        assertNotNull("the changelog after the update", changelog());
        restart();
        waitForTheChangelogCheck();
        // The first showing stored the flag again, so a further restart shows nothing.
        assertNull("only once per version", changelog());
    }

    // ------------------------------------------------------------------ review prompt

    @Test
    public void reviewPromptIsOfferedTwoDaysAfterTheStoredTimeAndNotAgainOnceTried() throws Exception {
        // Reads and writes the same shared preferences the app uses.
        PreferenceStore preferences = new PreferenceStore(App.appContext);
        // The first time the main screen goes to the background it only stores the time.
        controller.pause();
        settle(300);
        // After the first background the time is stored as a nonzero value, and the prompt stays
        // hidden.
        assertTrue(preferences.preferences.getLong("timeShowRate", 0L) > 0L);
        assertFalse(rateShown());

        controller.resume();
        // 86_400_000 ms is one day, so the stored time moves three days back, past the two-day
        // wait.
        preferences.preferences.edit().putLong("timeShowRate", System.currentTimeMillis() - 3 * 86_400_000L).commit();
        controller.pause();
        settle(300);
        assertTrue("the prompt two days later", rateShown());
        // The positive button asks for a review.
        WarningDialog.instance.positiveButton.performClick();
        settle(500);
        // This device has no store review service: the request fails and the store page opens.
        assertView(App.instance.getStringOrEmpty(R.string.googlePlayLink));
        // The getBoolean default of true makes this fail unless the app actually stored false.
        assertFalse(preferences.preferences.getBoolean("isShowRate", true));

        controller.resume();
        // The time is moved back again, so only the stored flag can keep the prompt hidden.
        preferences.preferences.edit().putLong("timeShowRate", System.currentTimeMillis() - 3 * 86_400_000L).commit();
        controller.pause();
        settle(300);
        assertFalse("not again once tried", rateShown());
    }

    // ------------------------------------------------------------------ share

    @Test
    public void shareButtonsSendTheLinksOfTheAlbumTheSongAndTheArtist() throws Exception {
        // Share links are built on the fake server's base URL, so the expected texts use it too.
        String base = ServerTestRunner.server.baseUrl();
        // Opens album 4001 through the app's navigator, then gives the screen 1.2 s to appear.
        Navigator.openAlbum(4001);
        settle(1200);
        AlbumFragmentTab albumTab = screenOf(AlbumFragmentTab.class);
        // The tab's viewModel field holds a HomeScreenFragment, whose own viewModel holds the
        // album LiveData.
        AlbumViewModel albumModel = ((HomeScreenFragment) albumTab.viewModel).viewModel;
        // Up to 20 further rounds of 100 ms for the album to arrive, since sharing needs the
        // loaded album.
        for (int i = 0; i < 20 && albumModel.album.getValue() == null; i++) settle(100);
        assertNotNull("the album arrived", albumModel.album.getValue());
        // The icon in the tab's loading overlay is what sends the share here.
        albumTab.loadingOverlay.iconView.performClick();
        // Expects the album path with its id on the base URL.
        assertShared(base + "album/4001");

        Navigator.openSong(1004);
        settle(1500);
        SongFragmentTab songTab = screenOf(SongFragmentTab.class);
        SongPlayerViewModel songModel = ((PlayerFragment) songTab.viewModel).viewModel;
        // Same wait as for the album, up to 2 s for the song to load.
        for (int i = 0; i < 20 && songModel.currentSong.getValue() == null; i++) settle(100);
        assertNotNull("the song arrived", songModel.currentSong.getValue());
        songTab.loadingOverlay.iconView.performClick();
        assertShared(base + "mp3/1004");

        Navigator.openArtist("4");
        settle(1500);
        ArtistInfoBinding artist = null;
        // Scans every fragment for a view bound to ArtistInfoBinding; if several match, the last
        // one wins.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && DataBindingUtil.findBinding(f.getView()) instanceof ArtistInfoBinding) {
                artist = (ArtistInfoBinding) DataBindingUtil.findBinding(f.getView());
            }
        }
        assertNotNull("the artist screen", artist);
        artist.shareButton.performClick();
        assertShared(base + "artist/4");
    }

    // ------------------------------------------------------------------ exit confirmation

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() throws Exception {
        // Back on the main screen doesn't leave at once; it shows the shared WarningDialog.
        controller.get().onBackPressed();
        settle(200);
        WarningDialog dialog = WarningDialog.instance;
        assertNotNull(dialog);
        assertTrue(dialog.dialog.isShowing());
        // The title must be the exit question, not another confirmation.
        assertEquals(App.instance.getStringOrEmpty(R.string.do_you_want_exit_from_app), dialog.titleView.getText().toString());

        // Cancel stays in the app; confirm finishes it.
        dialog.denyButton.performClick();
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        settle(200);
        // The second back press reopens the dialog, and accepting finishes the activity.
        WarningDialog.instance.acceptButton.performClick();
        assertTrue(controller.get().isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private SettingsBinding openSettings() throws Exception {
        // Pushes a new BasicScreen onto the main frame, then waits up to 20 rounds of 150 ms, 3 s,
        // for it to become current.
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, BasicScreen.newInstance());
        for (int i = 0; i < 20 && !(currentScreen() instanceof BasicScreen); i++) {
            settle(150);
        }
        assertTrue(String.valueOf(currentScreen()), currentScreen() instanceof BasicScreen);
        // BasicScreen's binding is the settings binding, and the tests drive everything through
        // its views and view model.
        return (SettingsBinding) ((BasicScreen) currentScreen()).binding;
    }

    private boolean updateSheetShown() {
        // Searches every dialog shown so far for a visible bottom sheet whose content, the first
        // child of design_bottom_sheet, is bound to AppUpdateSheetBindingImpl, so other bottom
        // sheets don't count.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BottomSheetDialog && dialog.isShowing()
                    && dialog.findViewById(R.id.design_bottom_sheet) != null
                    && androidx.databinding.DataBindingUtil.findBinding(
                    ((android.view.ViewGroup) dialog.findViewById(R.id.design_bottom_sheet)).getChildAt(0))
                    instanceof AppUpdateSheetBindingImpl) {
                return true;
            }
        }
        return false;
    }

    private void assertView(String url) {
        // Each call takes the next recorded start from the activity, so the checks must follow the
        // order of the taps.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("an intent for " + url, intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Parsed Uris are compared, so the whole address must match.
        assertEquals(Uri.parse(url), intent.getData());
    }

    private static BottomSheetDialog latestSheet() {
        // Idling the main looper runs the posted show of the sheet before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof BottomSheetDialog && dialog.isShowing());
        return (BottomSheetDialog) dialog;
    }

    private Fragment currentScreen() {
        // The screen on top of the main frame, where the app's screens are placed.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
    }

    private void restart() throws Exception {
        // Same reset as startApp. The relaunch then starts like a new process, while stored
        // preferences stay in place.
        controller.pause().stop().destroy();
        WarningDialog.instance = null;
        FragmentNavigator.instance = null;
        launch();
    }

    private boolean rateShown() {
        // The title check matters because WarningDialog.instance also serves the clears and the
        // exit question.
        return WarningDialog.instance != null && WarningDialog.instance.dialog.isShowing()
                && App.instance.getStringOrEmpty(R.string.rate_this_app).equals(WarningDialog.instance.titleView.getText().toString());
    }

    private static void waitForTheChangelogCheck() throws InterruptedException {
        // Moves the looper clock 3.6 s, just past the 3.5 s delay, then settles for the work that
        // followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        settle(200);
    }

    private Fragment changelog() {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // Only an added BlurredDialogFragment counts; a removed one may still be listed.
            if (f instanceof BlurredDialogFragment && f.isAdded()) return f;
        }
        return null;
    }

    /** The shown screen whose page is of the given type. */
    private <T extends BaseScreen> T screenOf(Class<T> type) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // A BaseFragment keeps its page in the adapter field, and the type check and cast use
            // the class given.
            if (f instanceof BaseFragment && type.isInstance(((BaseFragment) f).adapter)) {
                return type.cast(((BaseFragment) f).adapter);
            }
        }
        // The failure lists every fragment present, to show what was on screen instead.
        throw new AssertionError(type.getSimpleName() + " not shown in " + controller.get().getSupportFragmentManager().getFragments());
    }

    private void assertShared(String url) {
        // Share intents are read from the application's shadow, where they are recorded, not from
        // the activity's.
        Intent share = shadowOf(App.instance).getNextStartedActivity();
        assertNotNull("a share of " + url, share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static AppComponent component() {
        return (AppComponent) App.instance.appComponent;
    }

    /**
     * Every test song gets the same artist name; only the id and the name vary.
     */
    private static SongMediaInfo song(String id, String name) {
        SongMediaInfo song = new SongMediaInfo();
        song.setId(id);
        song.setMediaName(name);
        song.setArtistName("Aria Vale");
        return song;
    }

    /** Stores the song as liked, the way the player's like button does (SongFragmentBinding). */
    private static void like(SongMediaInfo song) {
        // Inserts through the DAO's insertion adapter inside an explicit transaction.
        // endTransaction in finally rolls back if setTransactionSuccessful was never reached.
        FavoriteSongDaoImpl dao = (FavoriteSongDaoImpl) component().parserProvider.get().dao;
        CachedSongInfo favorite = new CachedSongInfo();
        favorite.id = song.getId();
        favorite.mediaName = song.getMediaName();
        favorite.artistName = song.getArtistName();
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(favorite);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * Counts in the database held by helperProvider, whereas count goes through loaderProvider.
     */
    private static int downloadCount(String table) {
        try (Cursor cursor = App.instance.helperProvider.database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The writable database of loaderProvider, which count queries.
     */
    private static SupportSQLiteDatabase database() {
        return App.instance.loaderProvider.database.getOpenHelper().getWritableDatabase();
    }

    /**
     * The table name is put into the SQL as given. COUNT(*) always returns one row, so moveToFirst
     * needs no check.
     */
    private static int count(String table) {
        try (Cursor cursor = database().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
