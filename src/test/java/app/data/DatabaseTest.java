/*
 * Robolectric tests that boot MainActivity and then check the app's two Room databases against the
 * CREATE statements their _Impl classes run. They also check the history DAO's one-row-per-song,
 * newest-first listing as shown on SearchScreen, and the migration of hand-built version 3 and
 * version 1 files to version 5. createStatements records that SQL by replaying Room's onCreate
 * callback through a proxy; tablesIn parses names out of it and tables reads sqlite_master. The
 * migration tests close App.instance's database and delete its file, so they change state shared
 * with the running app.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import Repository.Local.AppDatabase;
import Repository.Local.DownloadDatabase;
import Repository.Remote.Song.SongMediaInfo;
import app.di.AppComponent;
import app.screen.SearchScreen;
import app.support.FragmentNavigator;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** The two Room databases the app opens, its history DAO and the migration of an older file. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DatabaseTest {

    /**
     * Waits at most 40 settle(100) rounds for frame_activity_main to hold a DetailFragment; if it
     * never does, the loop just ends and the method returns without failing.
     */
    private Activity start() throws Exception {
        Activity activity = Robolectric.buildActivity(activities.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // the splash hands over to the main host (DetailFragment) first; screens open on top of it
        for (int i = 0; i < 40 && !(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main) instanceof app.screen.DetailFragment); i++) {
            AppStart.settle(100);
        }
        AppStart.settle(300);
        return activity;
    }

    @Test
    public void bothDatabasesAreOpenAfterTheStartWithEveryTableTheirImplCreates() throws Exception {
        start();
        SupportSQLiteDatabase app = App.instance.loaderProvider.database.getOpenHelper().getWritableDatabase();
        SupportSQLiteDatabase downloads = App.instance.helperProvider.database.getOpenHelper().getWritableDatabase();
        assertTrue(app.isOpen());
        assertTrue(downloads.isOpen());

        // The expected sets come from the CREATE statements, not from a fixed list, so a schema
        // change only needs the counts 16 and 7 updated.
        TreeSet<String> appTables = tablesIn(createStatements(AppDatabase.class));
        TreeSet<String> downloadTables = tablesIn(createStatements(DownloadDatabase.class));
        assertEquals(16, appTables.size());
        assertEquals(7, downloadTables.size());
        // Set equality ignores order but fails on any table that is missing or extra.
        assertEquals(appTables, tables(app));
        assertEquals(downloadTables, tables(downloads));
    }

    @Test
    public void playedSongsAreListedInTheHistoryOnceEachNewestFirst() throws Exception {
        Activity activity = start();
        SongMediaStore history = ((AppComponent) App.instance.appComponent).signerProvider.get();
        // the player stores each song it plays this way (MusicPlayer)
        history.insertSong(song("1004", "Night Train", "Aria Vale"));
        // The short pauses keep the inserts from sharing a clock millisecond, so the newest-first
        // order is deterministic.
        Thread.sleep(5);
        history.insertSong(song("1005", "Open Waters", "Elena Moss"));
        Thread.sleep(5);
        history.insertSong(song("1004", "Night Train", "Aria Vale"));
        // Three inserts with two distinct ids give 2 rows: replaying 1004 does not add a row.
        assertEquals(2, count(App.instance.loaderProvider.database.getOpenHelper().getReadableDatabase(), "history_song_medias"));

        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, SearchScreen.newInstance());
        AppStart.settle(800);
        String shown = AppStart.texts(activity.getWindow().getDecorView().getRootView());
        // Replaying Night Train moves it ahead of Open Waters; indexOf equal to lastIndexOf means
        // it is shown exactly once.
        int replayed = shown.indexOf("Night Train");
        int other = shown.indexOf("Open Waters");
        assertTrue(shown, replayed >= 0 && other > replayed);
        assertEquals(shown, replayed, shown.lastIndexOf("Night Train"));
    }

    @Test
    public void aVersion3FileIsMigratedKeepingItsRowsWhichSortBehindNewOnes() throws Exception {
        Context context = App.appContext;
        // The app's handle is closed first so the file can be deleted and rebuilt below.
        App.instance.loaderProvider.database.close();
        context.deleteDatabase("RadioAvaData");

        // The same file as an app of schema version 3 left it: no dateAdded in the three history
        // tables, no artistsInfo in song_medias.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("RadioAvaData"), null);
        for (String sql : createStatements(AppDatabase.class)) {
            if (sql.contains("room_master_table")) continue;
            // This replace only matches when dateAdded is the last column, as in ", `dateAdded`
            // INTEGER NOT NULL)" becoming ")".
            if (sql.contains("`history_")) sql = sql.replace(", `dateAdded` INTEGER NOT NULL)", ")");
            old.execSQL(sql.replace(", `artistsInfo` TEXT", ""));
        }
        old.execSQL("INSERT INTO history_song_medias (post_id, music_name) VALUES ('1001', 'Lantern Light')");
        old.execSQL("INSERT INTO song_medias (post_id, music_name, timeCreation) VALUES ('1002', 'Silver River', 1600000000000)");
        // user_version 3 is the number Room compares with its own version to choose the
        // migrations.
        old.setVersion(3);
        old.close();

        // The next start opens it through the app's builder and its migrations.
        RadioAvaDatabase reopened = new RadioAvaDatabase(context, App.instance.loaderProvider.taskRunner);
        new SongMediaStore(reopened).insertSong(song("1004", "Night Train", "Aria Vale"));
        SupportSQLiteDatabase db = reopened.database.getOpenHelper().getReadableDatabase();
        assertEquals(5, db.getVersion());
        List<String> order = new ArrayList<>();
        // The migrated row has dateAdded 0 and the new insert a nonzero time, so DESC yields
        // "[1004@new, 1001@0]".
        try (Cursor c = db.query("SELECT post_id, dateAdded FROM history_song_medias ORDER BY dateAdded DESC")) {
            while (c.moveToNext()) order.add(c.getString(0) + "@" + (c.getLong(1) == 0 ? "0" : "new"));
        }
        assertEquals("[1004@new, 1001@0]", order.toString());
        try (Cursor c = db.query("SELECT artistsInfo FROM song_medias WHERE post_id = '1002'")) {
            assertTrue(c.moveToFirst());
            // Cursor.getString returns Java null for SQL NULL, so this passes only if the
            // migration stored the text null.
            assertEquals("null", c.getString(0));
        }
        reopened.database.close();
    }

    @Test
    public void aVersion1FileGoesThroughTheWholeMigrationChainKeepingItsRows() throws Exception {
        Context context = App.appContext;
        App.instance.loaderProvider.database.close();
        context.deleteDatabase("RadioAvaData");

        // Version 1: no user, history or recent-search tables, none of the unique indexes, and
        // none of the columns that the steps 1->2 to 4->5 add.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("RadioAvaData"), null);
        for (String sql : createStatements(AppDatabase.class)) {
            // Leaves out the tables and unique indexes that version 1 lacked; the migration chain
            // must create them.
            if (sql.contains("room_master_table") || sql.contains("`userInfo`") || sql.contains("`history_")
                    || sql.contains("`recent_searches`") || sql.startsWith("CREATE UNIQUE INDEX")) continue;
            // Strips each added column wherever it appears as ", `name` TEXT"; a column written
            // any other way would stay in.
            for (String added : new String[] {"music_name_fa", "artist_name_fa", "nameFa", "followerCount", "collectionID", "artistsInfo"}) {
                sql = sql.replace(", `" + added + "` TEXT", "");
            }
            old.execSQL(sql);
        }
        old.execSQL("INSERT INTO favorite_song_medias (post_id, music_name, timeCreation) VALUES ('1004', 'Night Train', 1600000000000)");
        old.execSQL("INSERT INTO following_artists (artID, name) VALUES ('4', 'Darius Kay')");
        old.setVersion(1);
        old.close();

        RadioAvaDatabase reopened = new RadioAvaDatabase(context, App.instance.loaderProvider.taskRunner);
        SupportSQLiteDatabase db = reopened.database.getOpenHelper().getReadableDatabase();
        assertEquals(5, db.getVersion());
        // After the chain, the file must hold exactly the tables a fresh _Impl creates.
        assertEquals(tablesIn(createStatements(AppDatabase.class)), tables(db));
        assertEquals(1, count(db, "favorite_song_medias"));
        try (Cursor c = db.query("SELECT name, followerCount FROM following_artists WHERE artID = '4'")) {
            assertTrue(c.moveToFirst());
            assertEquals("Darius Kay", c.getString(0));
            // followerCount is added with no value, so the old artist row reads NULL.
            assertTrue(c.isNull(1));
        }
        reopened.database.close();
    }

    // ------------------------------------------------------------------ helpers

    private static SongMediaInfo song(String id, String name, String artist) {
        // Only id, title and artist are set; every other field keeps the default SongMediaInfo
        // gives it.
        SongMediaInfo song = new SongMediaInfo();
        song.setId(id);
        song.setMediaName(name);
        song.setArtistName(artist);
        return song;
    }

    /** The CREATE statements (tables and indexes) that the database's _Impl runs on a new file, in order. */
    private static List<String> createStatements(Class<? extends RoomDatabase> type) throws Exception {
        Context context = App.appContext;
        // A one-element array lets the lambda below store the configuration Room passes in.
        SupportSQLiteOpenHelper.Configuration[] seen = new SupportSQLiteOpenHelper.Configuration[1];
        // Building the database makes Room call this factory, so seen[0] holds the configuration,
        // including the callback whose onCreate runs the schema SQL.
        RoomDatabase room = Room.inMemoryDatabaseBuilder(context, type).openHelperFactory(config -> {
            seen[0] = config;
            return new FrameworkSQLiteOpenHelperFactory().create(config);
        }).build();
        // A separate nameless, in-memory database whose callbacks do nothing, so Room's onCreate
        // can be replayed on an empty schema.
        SupportSQLiteDatabase blank = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override public void onCreate(SupportSQLiteDatabase db) { }
                            @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) { }
                        }).build()).getWritableDatabase();
        List<String> statements = new ArrayList<>();
        // Each execSQL starting with "CREATE " is recorded, and every call is then forwarded to
        // blank, so the statements really run and later ones can rely on earlier tables.
        SupportSQLiteDatabase recording = (SupportSQLiteDatabase) Proxy.newProxyInstance(
                DatabaseTest.class.getClassLoader(), new Class<?>[] {SupportSQLiteDatabase.class}, (proxy, method, args) -> {
                    if (method.getName().equals("execSQL") && args[0] instanceof String && ((String) args[0]).startsWith("CREATE ")) {
                        statements.add((String) args[0]);
                    }
                    try {
                        return method.invoke(blank, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so a SQL error surfaces as its own
                        // exception.
                        throw e.getCause();
                    }
                });
        seen[0].callback.onCreate(recording);
        blank.close();
        room.close();
        return statements;
    }

    private static TreeSet<String> tablesIn(List<String> statements) {
        TreeSet<String> names = new TreeSet<>();
        // Reads the name with or without backticks; a CREATE TABLE without IF NOT EXISTS fails the
        // assertTrue below. Given "CREATE TABLE IF NOT EXISTS `song_medias` (...", it yields
        // song_medias.
        Pattern name = Pattern.compile("CREATE TABLE IF NOT EXISTS `?(\\w+)`?");
        for (String sql : statements) {
            if (!sql.startsWith("CREATE TABLE")) continue;
            Matcher m = name.matcher(sql);
            assertTrue(sql, m.find());
            names.add(m.group(1));
        }
        return names;
    }

    private static TreeSet<String> tables(SupportSQLiteDatabase db) {
        TreeSet<String> names = new TreeSet<>();
        // android_metadata and sqlite_sequence come from the platform and AUTOINCREMENT, not from
        // the schema the _Impl creates.
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')")) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    private static int count(SupportSQLiteDatabase db, String table) {
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table)) {
            // COUNT(*) always returns one row, so moveToFirst succeeds even on an empty table.
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
