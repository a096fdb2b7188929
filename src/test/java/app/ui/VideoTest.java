/*
 * Drives the video screen from a real app start under Robolectric, with a test server supplying
 * video data. Each test first waits in start for the main host. It then opens a video, either by
 * tapping a home row or through Navigator, and awaitVideo waits for the new screen's info and
 * prepared player. Prepared URIs are checked against the server's own JSON for the same id, so the
 * expectations follow the served data. Further tests cover the quality sheet, like and watch
 * later, related videos, the full-screen toggle and an unknown id.
 */
package app.ui;

import static music.radio.ava.AppStart.findShownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.di.AppComponent;
import app.screen.ArtistScreen;
import app.media.Navigator;
import app.media.cache.VideoEntity;
import app.screen.VideoFragment;
import app.support.FragmentNavigator;
import app.ui.binding.VideoFragmentBinding;
import app.ui.binding.VideoQualityBindingImpl;
import app.widgets.WarningDialog;
import enums.VideoQuality;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** The video screen from the app's start. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {

    /**
     * The started activity, shared by all helpers that look up screens and views.
     */
    private Activity activity;
    private AppComponent component;

    @Before
    public void start() throws Exception {
        WarningDialog.instance = null;
        // setup() runs the activity through create to visible in one call.
        activity = Robolectric.buildActivity(activities.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // the splash hands over to the main host (DetailFragment); screens open on top of it
        for (int i = 0; i < 40 && !(top() instanceof app.screen.DetailFragment); i++) {
            // At most 40 rounds of 100 ms, about 4 s, for the main host to take over.
            AppStart.settle(100);
        }
        AppStart.settle(300);
        // Read after the start, when the app's component is in place.
        component = (AppComponent) App.instance.appComponent;
    }

    @Test
    public void tappedHomeVideoOpensWithItsDataAndPlaysTheChosenQuality() throws Exception {
        // the quality chosen in the settings
        component.queueProvider.get().setVideoQuality(VideoQuality.P720);
        // The quality set above is P720, which must make the tapped video play the downloadhd URL.
        // The main host's presenter is a HomeFragment whose pager page at index 2 holds the new
        // videos.
        HomeFragment main = (HomeFragment) ((app.screen.BaseFragment) top()).presenter;
        View row = findShownText(((ArtistScreen) main.pagerAdapter.fragments.get(2)).getView(), "Tour Film");
        assertNotNull("Tour Film among the home screen's new videos", row);
        // The tap goes to the nearest clickable parent of the text, where the row reacts.
        AppStart.clickableAncestor(row).performClick();

        PlayerScreenFragment video = awaitVideo();
        // Fetched straight from the test server, so the checks use whatever that video's data
        // holds.
        JsonObject info = serverJson("video.php?id=2012");
        // txtStatus shows the tapped name, while txtTitle must match the server's name.
        assertEquals("Tour Film", video.binding.txtStatus.getText().toString());
        assertEquals(info.get("name").getAsString(), video.binding.txtTitle.getText().toString());
        assertEquals(info.get("downloadhd").getAsString(), playing(video));
        // Opening the video adds exactly one history row for it.
        assertEquals(1, count("history_video_medias WHERE post_id = '2012'"));
    }

    @Test
    public void qualitySheetSwitchesTheStreamOnlyForAnotherQuality() throws Exception {
        // No quality is chosen in this test, so the stream is download480.
        PlayerScreenFragment video = openVideo(2012);
        JsonObject info = serverJson("video.php?id=2012");
        assertEquals(info.get("download480").getAsString(), playing(video));

        // On this binding, shareButton opens the quality sheet.
        binding(VideoFragmentBinding.class).shareButton.performClick();
        AppStart.settle(500);
        VideoQualityBindingImpl sheet = binding(VideoQualityBindingImpl.class);
        // the current quality is marked and tapping it changes nothing
        assertEquals(View.VISIBLE, sheet.imageView.getVisibility());
        sheet.row480.performClick();
        AppStart.settle(300);
        assertEquals(info.get("download480").getAsString(), playing(video));
        // Tapping the current quality neither reloads the stream nor closes the sheet.
        assertNotNull("sheet stays open", binding(VideoQualityBindingImpl.class));

        // another quality goes on from where the stream was
        video.player.seekTo(5000);
        sheet.row1080.performClick();
        AppStart.settle(500);
        assertEquals(info.get("downloadfhd").getAsString(), playing(video));
        // After the switch to downloadfhd the player is still at 5000 ms.
        assertEquals(5000, video.player.getCurrentPosition());
    }

    @Test
    public void likeAndWatchLaterAreStoredListedAndTakenBack() throws Exception {
        PlayerScreenFragment video = openVideo(2012);
        VideoFragmentBinding screen = binding(VideoFragmentBinding.class);

        screen.favoriteButton.performClick();
        AppStart.settle(300);
        // The like is read back from storage, not only from the view model.
        assertNotNull("favorite_video_medias holds it", component.encoderProvider.get().findById("2012"));
        assertTrue(video.playerViewModel.isSaved.getValue());
        screen.favoriteButton.performClick();
        AppStart.settle(300);
        assertNull(component.encoderProvider.get().findById("2012"));
        // A second tap removes the stored like and clears isSaved.
        assertFalse(video.playerViewModel.isSaved.getValue());

        screen.watchLaterButton.performClick();
        AppStart.settle(300);
        assertTrue(watchLater().contains("2012"));
        // The watch-later tap adds the id and shows the added toast.
        assertEquals(string(R.string.toast_added_to_watch_later), latestToastText());

        // listed under watch later; from there it opens again, marked as watch later
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, app.screen.HomeFragment.newInstance());
        AppStart.settle(800);
        clickText("Tour Film");
        PlayerScreenFragment again = awaitVideo();
        // A new screen instance opens, not the one already shown.
        assertTrue(again != video);
        // hasVideo reflects that the reopened video is in watch later.
        assertTrue(again.playerViewModel.hasVideo.getValue());
        binding(VideoFragmentBinding.class).watchLaterButton.performClick();
        AppStart.settle(300);
        assertFalse(watchLater().contains("2012"));
        assertFalse(again.playerViewModel.hasVideo.getValue());
        assertEquals(string(R.string.toast_removed_from_watch_later), latestToastText());
    }

    @Test
    public void relatedVideoTakesOverTheScreenAndThePlayer() throws Exception {
        PlayerScreenFragment video = openVideo(2012);
        binding(VideoFragmentBinding.class).relatedVideosButton.performClick();
        AppStart.settle(500);
        JsonObject related = serverJson("video.php?id=2003");
        // The player is moved to 5 s first, so the reset to 0 for the related video is visible.
        video.player.seekTo(5000);
        clickText("Blue Hour (Acoustic)");
        AppStart.settle(500);
        // The related video takes over the same screen and player rather than opening a new
        // screen.
        assertEquals("Blue Hour (Acoustic)", video.binding.txtStatus.getText().toString());
        assertEquals(related.get("download480").getAsString(), playing(video));
        // from its start
        assertEquals(0, video.player.getCurrentPosition());
    }

    @Test
    public void rotateButtonShowsTheVideoFullScreenAndASecondTapGivesThePageBack() throws Exception {
        PlayerScreenFragment video = openVideo(2012);
        ViewGroup page = video.binding.containerLayout;
        View videoBox = page.findViewById(R.id.layoutVideoViewContainer);
        // Before the toggle, the video box is a direct child of the page beside other views.
        assertTrue("the video sits in the page's column", videoBox.getParent() == page && page.getChildCount() > 1);
        assertTrue(videoBox.findViewById(R.id.videoScreenPlayer) != null);

        // The first tap enters full screen.
        page.findViewById(R.id.imgRotateVideoPlayer).performClick();
        AppStart.settle(300);
        for (int i = 0; i < page.getChildCount(); i++) {
            View child = page.getChildAt(i);
            // In full screen only the video box stays visible; every other child is GONE.
            assertEquals(child == videoBox ? View.VISIBLE : View.GONE, child.getVisibility());
        }
        // The box fills the page, and the page fills the main frame.
        assertEquals(page.getHeight(), videoBox.getHeight());
        assertEquals(page.getWidth(), videoBox.getWidth());
        assertEquals(activity.getWindow().getDecorView().findViewById(R.id.frame_activity_main).getHeight(), page.getHeight());
        // Full screen also asks for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // A second tap gives the page back: every child visible, portrait requested.
        page.findViewById(R.id.imgRotateVideoPlayer).performClick();
        AppStart.settle(300);
        for (int i = 0; i < page.getChildCount(); i++) {
            assertEquals(View.VISIBLE, page.getChildAt(i).getVisibility());
        }
        // The box returns to its dimen_250dp height.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.dimen_250dp), videoBox.getHeight());
        assertNotNull(findShownText(page, "Tour Film"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void unknownVideoShowsTheServersErrorAndPreparesNothing() throws Exception {
        // 9999 is an id the test server has no video for.
        Navigator.openVideo(9999);
        // Waits up to 4 s for the error toast instead of a fixed time.
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            AppStart.settle(100);
        }
        // The video screen is still on top after the error.
        PlayerScreenFragment video = (PlayerScreenFragment) ((VideoFragment) top()).presenter;
        assertEquals(string(R.string.server_doesnt_responce), latestToastText());
        assertNull(video.playerViewModel.videoInfo.getValue());
        assertNull(video.player.getCurrentMediaItem());
        // No info, no media item and no history row for the failed id.
        assertEquals(0, count("history_video_medias WHERE post_id = '9999'"));
    }

    // ------------------------------------------------------------------ driving the screens

    private PlayerScreenFragment openVideo(long id) throws Exception {
        // Navigator.openVideo opens the screen by id, without a tap on a list.
        Navigator.openVideo(id);
        return awaitVideo();
    }

    /** Runs the looper until a new video screen on top has its info and a prepared player (at most 4 s). */
    private PlayerScreenFragment awaitVideo() throws Exception {
        // Remembers the screen on top, so a video screen already open doesn't end the wait, as
        // when watch later reopens a video.
        Fragment before = top();
        for (int i = 0; i < 40 && !(top() != before && top() instanceof VideoFragment && top().getView() != null
                && ((PlayerScreenFragment) ((VideoFragment) top()).presenter).player.getCurrentMediaItem() != null); i++) {
            AppStart.settle(100);
        }
        // A further 200 ms after the wait, then the asserts report a timeout.
        AppStart.settle(200);
        Fragment screen = top();
        assertTrue(String.valueOf(screen), screen instanceof VideoFragment);
        PlayerScreenFragment presenter = (PlayerScreenFragment) ((VideoFragment) screen).presenter;
        assertNotNull("video info loaded", presenter.playerViewModel.videoInfo.getValue());
        return presenter;
    }

    private void clickText(String text) {
        AppStart.clickText((FragmentActivity) activity, text);
    }

    private Fragment top() {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
    }

    /** The URI of the media item the player was prepared with. */
    private static String playing(PlayerScreenFragment video) {
        MediaItem item = video.player.getCurrentMediaItem();
        assertNotNull("the player has a source", item);
        // playbackProperties holds the URI the media item was built with.
        return item.playbackProperties.uri.toString();
    }

    private String watchLater() {
        StringBuilder ids = new StringBuilder();
        // The ids are joined with spaces, and callers check them with contains.
        for (VideoEntity entity : component.watchLaterProvider.get().getWatchLaterVideos()) ids.append(entity.postId).append(' ');
        return ids.toString();
    }

    /** The binding of the given class in the shown screens and dialogs. */
    private <T extends ViewDataBinding> T binding(Class<T> type) {
        return AppStart.binding((FragmentActivity) activity, type);
    }

    /**
     * The argument carries a WHERE clause as well as the table name.
     */
    private int count(String tableAndWhere) {
        android.database.Cursor c = component.httpClientProvider.get().database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + tableAndWhere);
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast is shown", toast);
        // A standard toast shows its text in the view with id text.
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static String string(int id) {
        return App.instance.getStringOrEmpty(id);
    }

    private static JsonObject serverJson(String path) throws Exception {
        // Reads the whole response body as UTF-8 and parses it as one JSON object.
        try (InputStream in = new URL(ServerTestRunner.server.baseUrl() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
