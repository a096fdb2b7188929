/*
 * Exercises song, album, playlist and video downloads end to end in the started app: it taps
 * download controls, waits for DownloadStatus changes, then checks files on disk, the song store,
 * notifications and the My Music counts. The test registers itself on a newly built default
 * EventBus to record every DownloadEvent and the album notification at each progress step. Two
 * tests use a local ServerSocket as the media host, so they can hold back or cut a transfer part
 * way. waitUntil, await and row poll with AppStart.settle until a condition holds, and fail the
 * test once their time limit passes.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import Repository.Remote.Song.SongMediaInfo;
import app.media.cache.CachedSongDetail;
import app.di.AppComponent;
import app.screen.NotificationFragment;
import app.support.FragmentNavigator;
import app.ui.binding.AlbumFragmentBinding;
import app.ui.binding.PlaylistFragmentBinding;
import app.ui.binding.SongFragmentBinding;
import app.ui.binding.VideoFragmentBinding;
import app.screen.PagerListFragment;
import app.ui.binding.FolderMenuBinding;
import app.ui.binding.SongCollectionItemBinding;
import service.ServiceMain;
import app.widgets.WarningDialog;
import enums.DownloadStatus;
import enums.SongQuality;
import events.AlbumDownloadEvent;
import events.DownloadEvent;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** Downloads of songs, albums, playlists and videos, and My Music. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest {

    /**
     * The launched MainActivity, rebuilt for each test.
     */
    private Activity activity;
    /**
     * The app's dependency graph, read after launch; its providers reach the stores the download
     * managers write to.
     */
    private AppComponent component;
    /** Every song download event the app posts, in order (the progress the screens show). */
    private final List<DownloadEvent> events = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Notification 200 as each album progress event leaves it (after the app's own handlers). */
    private final List<Notification> albumNotifications = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The order matters: the bus is replaced before the launch so the app's subscribers register
     * on the new one, and this test registers last, once the app is up.
     */
    @Before
    public void start() throws Exception {
        WarningDialog.instance = null;
        freshEventBus();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        // Download writes to storage need these permissions granted up front, since no permission
        // dialog can be answered here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(activities.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Polls up to four seconds until the main frame holds the DetailFragment host that later
        // screens open on top of.
        for (int i = 0; i < 40 && !(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main) instanceof app.screen.DetailFragment); i++) {
            AppStart.settle(100);
        }
        AppStart.settle(300);
        component = (AppComponent) App.instance.appComponent;
        // From here the subscribers below receive the app's download events.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus's default bus outlives the test's app. When a main-thread delivery is still pending
     * as an earlier test ends, the looper reset drops it and the bus's main-thread poster stays
     * "active" for good: events posted from background threads (the album manager's progress and
     * completion) never reach the main thread again. Each test starts with a new default bus, as a
     * newly started app has.
     */
    private static void freshEventBus() throws Exception {
        // Setting the static defaultInstance to null makes the next EventBus.getDefault() build a
        // new bus; the field name ties this to EventBus's internals, and a missing field throws
        // NoSuchFieldException.
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void stop() throws Exception {
        // Unregisters from the current bus before it is dropped, so the old bus keeps no reference
        // to this test.
        EventBus.getDefault().unregister(this);
        freshEventBus();
    }

    /**
     * No threadMode means the default posting mode: this runs on the thread that posted, which can
     * be a download thread, so events is a copy-on-write list the test thread can read at any
     * time.
     */
    @Subscribe
    public void onDownload(DownloadEvent event) {
        events.add(event);
    }

    /**
     * Runs on the main thread at priority -1, below the default 0. Only DOWNLOADING events add an
     * entry, and a null entry means notification 200 was missing at that step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onAlbumDownload(AlbumDownloadEvent event) {
        if (event.status == DownloadStatus.DOWNLOADING) albumNotifications.add(notification(200));
    }

    /**
     * Downloads the player's song, checks that the stored file is encrypted and progress was
     * posted, plays it from My Music to check the decrypted copy, then deletes it.
     */
    @Test
    public void songDownloadsFromThePlayerEncryptedWithProgressAndPlaysDecrypted() throws Exception {
        Navigator.openSong(1004);
        // await polls until the player's view model has a current song, so the song and its
        // manager can be read.
        SongFragmentBinding player = await(SongFragmentBinding.class, b -> b.viewModel != null && b.viewModel.currentSong.getValue() != null);
        SongMediaInfo song = player.viewModel.currentSong.getValue().song;
        DownloadManager manager = player.viewModel.playbackHelper;
        // Fetches the same link the manager will choose, LQ when the quality setting is LQ and HQ
        // otherwise, to compare bytes with the stored file later.
        byte[] served = fetch(manager.settings.getSongQuality() == SongQuality.LQ ? song.getLQLink() : song.getHQLink());

        player.downloadIcon.performClick();
        // Allows six seconds for the download to reach DOWNLOADED in the manager.
        waitUntil(() -> manager.getDownloadStatus(song.getId()) == DownloadStatus.DOWNLOADED, 6000);

        File file = new File(manager.getSongFilePath(song));
        assertTrue(file.getPath(), file.exists());
        // The stored bytes must differ from the served ones: the file on disk is not the plain
        // stream.
        assertFalse("stored encrypted", Arrays.equals(served, Files.readAllBytes(file.toPath())));
        assertTrue("progress reported", events.stream().anyMatch(e -> e.status == DownloadStatus.DOWNLOADING && e.percent > 0));
        AppStart.settle(200);
        // The view model follows the manager's status through posted updates, hence the settle
        // before this check.
        assertEquals(DownloadStatus.DOWNLOADED, player.viewModel.downloadStatus.getValue());

        // My Music counts it; played from the my-mp3s list, the player gets a decrypted copy of the file
        FolderMenuBinding myMusic = openMyMusic();
        // thirdText is the My Music counter expected to show one stored song, formatted with the
        // count_items string.
        assertEquals(activity.getString(R.string.count_items, 1), myMusic.thirdText.getText().toString());
        // fourthRow opens the list of downloaded songs, where the row for the song is found by
        // name.
        myMusic.fourthRow.performClick();
        SongCollectionItemBinding row = row(song.getMediaName());
        // the playback service, as the system starts it for the player
        Robolectric.buildService(ServiceMain.class, new Intent(activity, ServiceMain.class)).create().startCommand(0, 1);
        // Tapping the row plays the stored song through the service started just before.
        row.container.performClick();
        // The shadow player leaves IDLE once a data source is set, which shows the player was
        // given a file to play.
        waitUntil(() -> MusicPlayer.mediaPlayer != null && shadowOf(MusicPlayer.mediaPlayer).getState() != ShadowMediaPlayer.State.IDLE, 3000);
        // Files in the cache directory whose name contains RadioAva are taken as the decrypted
        // copies the player gets.
        File[] copies = activity.getCacheDir().listFiles((d, n) -> n.contains("RadioAva"));
        assertTrue("decrypted copy", copies != null && copies.length > 0);
        // The copy matches the served bytes exactly, so decryption restores the original stream.
        assertArrayEquals(served, Files.readAllBytes(copies[copies.length - 1].toPath()));

        // delete from the my-mp3s list, confirmed in the warning dialog: entry and file are gone
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, PagerListFragment.newInstance());
        // removeIcon on the song's row in the downloaded list asks for confirmation through the
        // warning dialog.
        row(song.getMediaName()).removeIcon.performClick();
        AppStart.settle(200);
        WarningDialog.getInstance().acceptButton.performClick();
        // Waits up to two seconds for the store to drop the song, after which the file must be
        // gone as well.
        waitUntil(() -> !component.songStoreProvider.get().hasSong(song.getId()), 2000);
        assertFalse(file.exists());
        // Back on My Music, the song counter is down to zero.
        assertEquals(activity.getString(R.string.count_items, 0), openMyMusic().thirdText.getText().toString());
    }

    /**
     * Downloads album 4001, playlist 5001 and video 2012, then checks the stored songs, their
     * files, the four My Music counters and the three lists that show each kind.
     */
    @Test
    public void albumPlaylistAndVideoDownloadToFilesAndAreCountedAndListedInMyMusic() throws Exception {
        Navigator.openAlbum(4001);
        AlbumFragmentBinding album = await(AlbumFragmentBinding.class, b -> b.viewModel != null && b.viewModel.album.getValue() != null);
        album.downloadContainer.performClick();
        // Waits for both DOWNLOADED and notification 200 being gone, so the album notification is
        // known to be cleared once the album finishes.
        waitUntil(() -> album.viewModel.downloadStatus.getValue() == DownloadStatus.DOWNLOADED && notification(200) == null, 8000);
        // Non-empty and without nulls: notification 200 was present at every progress step of the
        // album.
        assertTrue("notification 200 while the album downloads", !albumNotifications.isEmpty() && !albumNotifications.contains(null));

        Navigator.openPlaylist(5001);
        // await waits until the playlist's songs are loaded, so the download covers the whole
        // list.
        PlaylistFragmentBinding playlist = await(PlaylistFragmentBinding.class, b -> b.viewModel != null && b.viewModel.songs.getValue() != null);
        playlist.downloadContainer.performClick();
        waitUntil(() -> playlist.viewModel.downloadStatus.getValue() == DownloadStatus.DOWNLOADED, 8000);

        Navigator.openVideo(2012);
        VideoFragmentBinding video = await(VideoFragmentBinding.class, b -> b.viewModel != null && b.viewModel.videoInfo.getValue() != null);
        video.downloadButton.performClick();
        waitUntil(() -> video.viewModel.downloadStatus.getValue() == DownloadStatus.DOWNLOADED, 8000);
        // The video file must exist with content at the path the download store gives for it.
        assertTrue(new File(video.viewModel.downloadStore.getVideoFilePath(video.viewModel.videoInfo.getValue())).length() > 0);

        // the hub counts one album, one playlist, one video and every stored song (album 5 + playlist 7: a track in both is kept once per collection)
        FolderMenuBinding myMusic = openMyMusic();
        // getAllSongMedias returns every stored song row across album and playlist downloads.
        List<CachedSongDetail> stored = component.songStoreProvider.get().getAllSongMedias();
        // 12 = 5 album tracks + 7 playlist tracks; a track in both is stored once for each
        // collection.
        assertEquals(12, stored.size());
        for (CachedSongDetail song : stored) {
            // A stored song keeps its local file path in hqLink, or in lqLink when hqLink is null;
            // each file must have content.
            assertTrue(song.mediaName, new File(song.hqLink != null ? song.hqLink : song.lqLink).length() > 0);
        }
        // The song counter shows all 12; the three checks after it expect one album, one playlist
        // and one video.
        assertEquals(activity.getString(R.string.count_items, 12), myMusic.thirdText.getText().toString());
        assertEquals(activity.getString(R.string.count_items, 1), myMusic.fourthText.getText().toString());
        assertEquals(activity.getString(R.string.count_items, 1), myMusic.itemCount.getText().toString());
        assertEquals(activity.getString(R.string.count_items, 1), myMusic.countText.getText().toString());

        // and lists them in my albums, downloaded playlists and my videos
        myMusic.fifthRow.performClick();
        waitUntil(() -> topTexts().contains("First Light"), 3000);
        // My Music is reopened for each row because the previous row's screen now sits on top.
        openMyMusic().secondRow.performClick();
        waitUntil(() -> topTexts().contains("Workout Mix"), 3000);
        // a tap on the downloaded playlist opens its page with its stored tracks
        binding(app.ui.binding.DetailsPlaylistItemBinding.class).rootContainer.performClick();
        // b != playlist skips the binding of the earlier playlist page, which may still be in the
        // view tree.
        PlaylistFragmentBinding opened = await(PlaylistFragmentBinding.class, b -> b != playlist && b.viewModel != null && b.viewModel.songs.getValue() != null);
        // The opened page shows the playlist's 7 stored tracks.
        assertEquals(7, opened.viewModel.songs.getValue().size());
        // thirdRow opens the downloaded videos, expected to list Tour Film.
        openMyMusic().thirdRow.performClick();
        waitUntil(() -> topTexts().contains("Tour Film"), 3000);
    }

    /**
     * Holds the first playlist's first track at a local host, queues a second playlist behind it,
     * then releases the track and checks that both playlists finish and leave nothing queued.
     */
    @Test
    public void aPlaylistQueuedBehindAnotherDownloadsOnceWhenItsTurnComes() throws Exception {
        // a media host that holds back the first playlist's first track
        try (ServerSocket host = new ServerSocket(0)) {
            // accept() below throws SocketTimeoutException if no request comes within ten seconds,
            // failing the test instead of hanging it.
            host.setSoTimeout(10000);
            Navigator.openPlaylist(5002);
            PlaylistFragmentBinding first = await(PlaylistFragmentBinding.class, b -> b.viewModel != null && b.viewModel.songs.getValue() != null);
            // Only the first track is pointed at the local host; the others keep their own links.
            SongMediaInfo held = first.viewModel.playlist.getValue().getTracks().get(0);
            servedBy(host, held);
            first.downloadContainer.performClick();
            PlaylistDownloadManager manager = first.viewModel.downloadManager;
            // accept blocks until the manager requests the held track, so the first playlist is
            // known to be mid-download from here on.
            try (Socket socket = host.accept()) {
                // back, and on to the next playlist
                ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
                // Lets the back navigation finish before the next playlist is opened.
                AppStart.settle(200);
                Navigator.openPlaylist(5003);
                // playlistPage returns null until the page for 5003 has its tracks, so the wait
                // covers both showing and loading.
                waitUntil(() -> playlistPage("5003") != null, 4000);
                PlaylistFragmentBinding second = playlistPage("5003");
                second.downloadContainer.performClick();
                // Both playlists sit in the manager while the first is still stuck on its held
                // track.
                waitUntil(() -> manager.playlists.size() == 2, 2000);
                OutputStream out = socket.getOutputStream();
                // Content-Length matches the 16384 bytes written next, so the held track completes
                // normally.
                out.write("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\nContent-Length: 16384\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.write(new byte[16384]);
                out.flush();
                // The second playlist only finishes after the first has, which shows the queue
                // moved on when the first was released.
                waitUntil(() -> second.viewModel.downloadStatus.getValue() == DownloadStatus.DOWNLOADED, 8000);
            }
            // A last settle lets the manager clear its state after the final completion.
            AppStart.settle(1000);
            // nothing is left to download
            assertTrue(manager.playlists.toString(), manager.playlists.isEmpty());
            assertTrue(manager.playlistSongs.isEmpty());
        }
    }

    @Test
    public void notificationCancelStopsARunningDownloadAndDropsThePartialFile() throws Exception {
        // a media host that sends the first part of the song, then stalls
        try (ServerSocket host = new ServerSocket(0)) {
            // Ten seconds for the player's download to connect, or accept fails the test.
            host.setSoTimeout(10000);
            Navigator.openSong(1004);
            SongFragmentBinding player = await(SongFragmentBinding.class, b -> b.viewModel != null && b.viewModel.currentSong.getValue() != null);
            SongMediaInfo song = player.viewModel.currentSong.getValue().song;
            DownloadManager manager = player.viewModel.playbackHelper;
            // Both of the song's links point at the local host, so whichever quality is chosen,
            // the request comes here.
            servedBy(host, song);
            player.downloadIcon.performClick();
            // The path is read before the download starts, so the file can be checked for partial
            // content and for its removal.
            File file = new File(manager.getSongFilePath(song));
            try (Socket held = host.accept()) {
                OutputStream out = held.getOutputStream();
                // The header promises 65536 bytes but only 16384 follow, a quarter, so progress
                // passes zero while the transfer cannot finish.
                out.write("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\nContent-Length: 65536\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.write(new byte[16384]);
                out.flush();
                // Waits up to three seconds for bytes on disk, a progress event above 0 percent,
                // and the download icon hidden while the download runs.
                waitUntil(() -> file.length() > 0 && events.stream().anyMatch(e -> e.status == DownloadStatus.DOWNLOADING && e.percent > 0)
                        && player.downloadIcon.getVisibility() == View.GONE, 3000);
                assertEquals(DownloadStatus.DOWNLOADING, manager.getDownloadStatus(song.getId()));

                // the download notification shows the progress; a tap on its cancel action
                Notification shown = notification(100);
                assertTrue(shown.extras.getInt(Notification.EXTRA_PROGRESS) > 0);
                // The first action is the one labelled with the app's cancel string.
                assertEquals(activity.getString(R.string.cancel), shown.actions[0].title.toString());
                // send() fires the action's PendingIntent as a tap on it would.
                shown.actions[0].actionIntent.send();
                // The download icon coming back means the player offers the download again.
                waitUntil(() -> player.downloadIcon.getVisibility() == View.VISIBLE, 2000);
                assertNull(notification(100));
                // The status falls back to NONE, not to a failed or paused state.
                assertEquals(DownloadStatus.NONE, manager.getDownloadStatus(song.getId()));
                assertFalse("partial file removed", file.exists());
                // the transfer stops at its next read: more data does not bring the file back
                out.write(new byte[16384]);
                // The extra bytes reach the download, which has to stop at its next read instead
                // of writing them.
                out.flush();
            }
            AppStart.settle(300);
            // Checked again after the extra bytes: the partial file did not come back.
            assertFalse(file.exists());
            assertFalse(component.songStoreProvider.get().hasSong(song.getId()));
            // No DOWNLOADED event was ever posted for the cancelled download.
            assertFalse(events.stream().anyMatch(e -> e.status == DownloadStatus.DOWNLOADED));
        }
    }

    /**
     * A download the server answers with an error stores nothing and leaves the button ready; with
     * the links restored, the next tap succeeds. The same is checked for a video.
     */
    @Test
    public void aDownloadTheServerRefusesIsNotStoredAndThePlayerOffersItAgain() throws Exception {
        Navigator.openSong(1004);
        SongFragmentBinding player = await(SongFragmentBinding.class, b -> b.viewModel != null && b.viewModel.currentSong.getValue() != null);
        SongMediaInfo song = player.viewModel.currentSong.getValue().song;
        DownloadManager manager = player.viewModel.playbackHelper;
        // a song the stand-in server has no file for answers 404
        String hq = song.getHQLink(), lq = song.getLQLink();
        // Swapping the id segment in the path points the links at an id the server has no file
        // for.
        song.setHQLink(hq.replace("/1004/", "/999999/"));
        song.setLQLink(lq.replace("/1004/", "/999999/"));

        player.downloadIcon.performClick();
        // A NONE event marks the end of the failed attempt.
        waitUntil(() -> events.stream().anyMatch(e -> e.status == DownloadStatus.NONE), 3000);
        AppStart.settle(200);
        assertEquals(DownloadStatus.NONE, player.viewModel.downloadStatus.getValue());
        assertFalse(component.songStoreProvider.get().hasSong(song.getId()));
        // Neither a store entry nor a file remains at the song's path.
        assertFalse(new File(manager.getSongFilePath(song)).exists());
        // the next tap, with the file back on the server, downloads it
        song.setHQLink(hq);
        song.setLQLink(lq);
        player.downloadIcon.performClick();
        // The retry uses the same manager and finishes, so the failure left no state that blocks
        // it.
        waitUntil(() -> manager.getDownloadStatus(song.getId()) == DownloadStatus.DOWNLOADED, 6000);

        // the same for a video
        Navigator.openVideo(2012);
        // await waits until the video's info is loaded, so its links can be changed before the
        // download.
        VideoFragmentBinding video = await(VideoFragmentBinding.class, b -> b.viewModel != null && b.viewModel.videoInfo.getValue() != null);
        Repository.Remote.Video.VideoMediaInfo info = video.viewModel.videoInfo.getValue();
        String[] links = {info.getLink480(), info.getLink720(), info.getLink1080()};
        // The setters return the info object, so the three links are changed in one chain.
        info.setLink480(links[0].replace("/2012/", "/999999/")).setLink720(links[1].replace("/2012/", "/999999/")).setLink1080(links[2].replace("/2012/", "/999999/"));
        video.downloadButton.performClick();
        // The video joins the queue as soon as the button is tapped, before any response comes
        // back.
        assertTrue(video.viewModel.downloadStore.isInQueue("2012"));
        // Leaving the queue within three seconds marks the end of the failed attempt.
        waitUntil(() -> !video.viewModel.downloadStore.isInQueue("2012"), 3000);
        assertEquals(DownloadStatus.NONE, video.viewModel.downloadStatus.getValue());
        info.setLink480(links[0]).setLink720(links[1]).setLink1080(links[2]);
        video.downloadButton.performClick();
        // With the original links back, the second tap downloads the video.
        waitUntil(() -> video.viewModel.downloadStatus.getValue() == DownloadStatus.DOWNLOADED, 8000);
    }

    // ------------------------------------------------------------------ helpers

    interface Check { boolean ok() throws Exception; }

    /**
     * Checks first, fails once the wall-clock deadline has passed, then settles 100 ms and checks
     * again. With max 3000 the condition gets about 30 chances; the settle time counts toward the
     * limit.
     */
    private static void waitUntil(Check check, long max) throws Exception {
        long end = System.currentTimeMillis() + max;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppStart.settle(100);
        }
    }

    /** Points both of the song's links at this local host. */
    private static void servedBy(ServerSocket host, SongMediaInfo song) {
        // Both links use the song's id in the path, so the local host can tell requests apart if
        // it needs to.
        String url = "http://127.0.0.1:" + host.getLocalPort() + "/media/song/" + song.getId() + "/320.mp3";
        song.setHQLink(url);
        song.setLQLink(url);
    }

    private static byte[] fetch(String url) throws Exception {
        // A plain HTTP GET from the test's JVM that reads the whole body into memory.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    interface Ready<T> { boolean ok(T binding); }

    /** Waits until a shown binding of this class is ready. */
    private <T extends ViewDataBinding> T await(Class<T> type, Ready<T> ready) throws Exception {
        // Four seconds in all, counting settle time.
        long end = System.currentTimeMillis() + 4000;
        while (true) {
            T b = null;
            try {
                // binding() throws AssertionError while no binding of the class is shown; that
                // only means another round.
                b = binding(type);
            } catch (AssertionError notYet) {
                // not shown yet
            }
            if (b != null && ready.ok(b)) return b;
            // On timeout the message lists the window's texts, to show what was on screen instead.
            assertTrue(type.getSimpleName() + " shown: " + shown(), System.currentTimeMillis() < end);
            AppStart.settle(100);
        }
    }

    /**
     * Opens NotificationFragment, which the tests use as the My Music hub, and waits until its
     * root is shown and three counters have text, so the counts read right after are filled in.
     */
    private FolderMenuBinding openMyMusic() throws Exception {
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, NotificationFragment.newInstance());
        return await(FolderMenuBinding.class, b -> b.getRoot().isShown() && b.viewModel != null && b.thirdText.getText().length() > 0
                && b.fourthText.getText().length() > 0 && b.itemCount.getText().length() > 0);
    }

    /** The page of this playlist once its tracks are in. */
    private PlaylistFragmentBinding playlistPage(String id) {
        // Collects every playlist page binding in the window, since more than one page can be in
        // the view tree at once.
        List<PlaylistFragmentBinding> pages = new ArrayList<>();
        all(activity.getWindow().getDecorView(), PlaylistFragmentBinding.class, pages);
        for (PlaylistFragmentBinding page : pages) {
            // A page counts as ready once its songs are loaded; the playlist id is compared as a
            // string.
            if (page.viewModel != null && page.viewModel.songs.getValue() != null && id.equals(page.viewModel.playlist.getValue().getId())) return page;
        }
        return null;
    }

    /** The shown song row with this name (the row's "artistText" holds the song name). */
    private SongCollectionItemBinding row(String name) throws Exception {
        // Polls for up to three seconds, as lists load after their screen opens.
        long end = System.currentTimeMillis() + 3000;
        while (true) {
            List<SongCollectionItemBinding> rows = new ArrayList<>();
            all(activity.getWindow().getDecorView(), SongCollectionItemBinding.class, rows);
            for (SongCollectionItemBinding r : rows) {
                // isShown skips rows in screens hidden under the top one; contentEquals compares
                // the name with the row's CharSequence.
                if (r.root.isShown() && name.contentEquals(r.artistText.getText())) return r;
            }
            assertTrue("no row " + name + ": " + shown(), System.currentTimeMillis() < end);
            AppStart.settle(100);
        }
    }

    private static <T extends ViewDataBinding> void all(View v, Class<T> type, List<T> out) {
        // Visits the tree depth first, parents before children; any view that is a binding root is
        // checked, so nested bindings are all found.
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) out.add(type.cast(b));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The texts of the screen on top of the main frame. */
    private String topTexts() {
        // The view of the fragment now on top of the main frame.
        return AppStart.texts(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main).getView());
    }

    private Notification notification(int id) {
        // The shadow NotificationManager returns the notification posted under this id, or null
        // when none is posted or it was cancelled.
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private String shown() {
        return AppStart.texts(activity.getWindow().getDecorView().getRootView());
    }

    /** The binding of the given class in the shown screens and dialogs. */
    private <T extends ViewDataBinding> T binding(Class<T> type) {
        return AppStart.binding((FragmentActivity) activity, type);
    }

}
