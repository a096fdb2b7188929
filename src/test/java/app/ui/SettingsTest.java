package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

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

import activities.MainActivity;
import app.dao.RecentSearchDao_Impl;
import app.di.AppComponent;
import app.media.AppPreferences;
import app.media.Navigator;
import app.media.cache.RecentSearch;
import app.screen.AlbumFragment;
import app.screen.BasicScreen;
import app.support.FragmentNavigator;
import app.support.PreferenceStore;
import app.ui.binding.AppUpdateSheetBindingImpl;
import app.ui.binding.LinearLayoutsBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.TwoLinearLayoutBinding;
import app.viewmodel.AlbumViewModel;
import app.widgets.WarningDialog;
import enums.SongQuality;
import enums.VideoQuality;
import music.radio.ava.App;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/**
 * Jobs F13 and F31-F36 from the app's start: the quality and language settings, the clears, the
 * links, the version check, share and the exit confirmation.
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startApp() throws Exception {
        // The app keeps these in statics; a new process starts without them.
        WarningDialog.instance = null;
        FragmentNavigator.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The splash screen moves on to the home screen 3.5 s after the home data arrived.
        settle(4200);
    }

    @After
    public void stopApp() {
        App.currentActivity = null;
        Locale.setDefault(Locale.US);
    }

    // ------------------------------------------------------------------ F13, F31

    @Test
    public void languageChoiceIsStoredAndRestartsTheLauncherOnlyWhenItChanges() throws Exception {
        SettingsBinding settings = openSettings();
        assertEquals(App.instance.getStringOrEmpty(R.string.txt_english), settings.textView6.getText().toString());

        // English is already in force: the sheet only closes.
        settings.layout5.performClick();
        BottomSheetDialog sheet = latestSheet();
        ((TwoLinearLayoutBinding) settings.viewModel.bottomSheetHelper.binding).leftLayout.performClick();
        assertFalse(sheet.isShowing());
        assertFalse(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        settings.layout5.performClick();
        ((TwoLinearLayoutBinding) settings.viewModel.bottomSheetHelper.binding).rightLayout.performClick();
        assertTrue(controller.get().isFinishing());
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("fa", new PreferenceStore(App.appContext).preferences.getString("lang", null));
        assertEquals("fa", App.instance.getSavedLanguage());
    }

    // ------------------------------------------------------------------ F32

    @Test
    public void clearSearchHistoryEmptiesItAndCancelKeepsIt() throws Exception {
        RecentSearchDao_Impl dao = (RecentSearchDao_Impl)
                ((AppComponent) App.instance.appComponent).writerProvider.get().dao;
        dao.insert(new RecentSearch("11", "Aria Vale", "", "Open Waters", "", "", "0", "album", 1L));
        assertEquals(1, count("recent_searches"));
        SettingsBinding settings = openSettings();

        settings.textView7.performClick();
        WarningDialog dialog = WarningDialog.instance;
        assertEquals(App.instance.getStringOrEmpty(R.string.txt_clear_search_history), dialog.titleView.getText().toString());
        dialog.denyButton.performClick();
        assertFalse(dialog.dialog.isShowing());
        assertEquals(1, count("recent_searches"));

        settings.textView7.performClick();
        WarningDialog.instance.acceptButton.performClick();
        assertEquals(0, count("recent_searches"));
    }

    // ------------------------------------------------------------------ F33, F35

    @Test
    public void linksOpenTheAddressesTheCodeBuilds() throws Exception {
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

    // ------------------------------------------------------------------ F34

    @Test
    public void versionCheckShowsTheUpdateSheetOnlyForANewerServerVersion() throws Exception {
        int installed = App.instance.getVersionCode();
        int before = ServerTestRunner.server.versionCode;
        try {
            // The main screen checks when it goes to the background.
            ServerTestRunner.server.versionCode = installed;
            controller.pause();
            settle(800);
            assertFalse("no sheet for the same version", updateSheetShown());

            controller.resume();
            ServerTestRunner.server.versionCode = installed + 1;
            controller.pause();
            settle(800);
            assertTrue("the update sheet for a newer version", updateSheetShown());
        } finally {
            ServerTestRunner.server.versionCode = before;
        }
    }

    // ------------------------------------------------------------------ F36

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() throws Exception {
        controller.get().onBackPressed();
        settle(200);
        WarningDialog dialog = WarningDialog.instance;
        assertNotNull(dialog);
        assertTrue(dialog.dialog.isShowing());
        assertEquals(App.instance.getStringOrEmpty(R.string.do_you_want_exit_from_app), dialog.titleView.getText().toString());

        // Cancel stays in the app; confirm finishes it.
        dialog.denyButton.performClick();
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        settle(200);
        WarningDialog.instance.acceptButton.performClick();
        assertTrue(controller.get().isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private SettingsBinding openSettings() throws Exception {
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, BasicScreen.newInstance());
        settle(300);
        assertTrue(String.valueOf(currentScreen()), currentScreen() instanceof BasicScreen);
        return (SettingsBinding) ((BasicScreen) currentScreen()).binding;
    }

    private boolean updateSheetShown() {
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
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("an intent for " + url, intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    private static BottomSheetDialog latestSheet() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof BottomSheetDialog && dialog.isShowing());
        return (BottomSheetDialog) dialog;
    }

    private Fragment currentScreen() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
    }

    private static SupportSQLiteDatabase database() {
        return App.instance.loaderProvider.database.getOpenHelper().getWritableDatabase();
    }

    private static int count(String table) {
        try (Cursor cursor = database().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Lets the main looper and the network threads run for the given time. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
