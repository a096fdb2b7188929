/*
 * Robolectric tests that start MainActivity, wait until the main host fragment sits in
 * R.id.frame_activity_main, then open album, song, video, artist and playlist pages through
 * Navigator. They check what those pages show, where it lies in the window, paging on scroll,
 * error toasts and the follow state. Each test advances the main looper with AppStart.settle, then
 * reads the top fragment of the main frame, casts it to the page it expects and reaches into its
 * presenter, adapter, binding or view model. Several tests cut the server's page size to three,
 * and the @After method sets it back to 0 so the cut does not carry into the next test.
 */
package app.screen;

import static music.radio.ava.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import activities.MainActivity;
import app.media.Navigator;
import Repository.Remote.Song.SongMediaInfo;
import app.support.FragmentNavigator;
import app.di.AppComponent;
import app.media.cache.UserInfo;
import app.ui.AlbumsFragment;
import app.ui.ArtistInfoFragment;
import app.ui.HomeFragment;
import app.ui.LibraryFragment2;
import app.ui.MainScreenView;
import app.ui.HomeScreenFragment;
import app.ui.SongDetailView;
import app.ui.binding.BottomBarBinding;
import app.ui.binding.SongFragmentBinding;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;
import ui.HistoryScreenView;

/** Album, artist, artists A-Z and playlist pages opened through the app's routes. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPagesTest {

    /**
     * Presenter of the main host, read once in start(); tests use it to reach the bottom bar
     * binding and the home pager's tab fragments.
     */
    private HomeFragment main;

    @Before
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // the splash hands over to the main host (DetailFragment) first; pages open on top of it
        for (int i = 0; i < 40 && !(FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main) instanceof DetailFragment); i++) {
            // Up to 40 rounds of 100 ms, about 4 s; the loop also ends without failing if the host
            // never shows, and then the casts below break.
            AppStart.settle(100);
        }
        // Extra time after the host appears, so its view and presenter are in place before they
        // are read.
        AppStart.settle(300);
        // The host is a BaseFragment whose presenter field holds the HomeFragment; any other
        // fragment on top makes this cast throw.
        main = (HomeFragment) ((BaseFragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main)).presenter;
    }

    private static Fragment top() {
        // Whatever fragment fills the main frame right now; callers cast it to the page they
        // expect, so a wrong page surfaces as a ClassCastException.
        return (Fragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
    }

    /** The app's toasts carry their text in a custom view. */
    private static String toast() {
        // getLatestToast is null when no toast was shown; the fixed text then becomes the
        // assertion message instead of a NullPointerException.
        return ShadowToast.getLatestToast() == null ? "no toast" : texts(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void albumPageShowsTheAlbumAndItsTracks() throws Exception {
        // The 1500 ms settle gives the album request time to return and the page time to bind its
        // header and list.
        Navigator.openAlbum(4001);
        AppStart.settle(1500);

        AlbumFragment page = (AlbumFragment) top();
        String shown = texts(page.getView());
        assertTrue(shown, shown.contains("First Light"));
        // the album's five tracks, in album order, reach the track list
        java.util.List<SongMediaInfo> tracks = ((HomeScreenFragment) page.presenter).adapter.getCurrentList();
        // getCurrentList is the list last submitted to the adapter; checking positions 0 and 4
        // pins both ends of the five tracks.
        assertEquals(5, tracks.size());
        assertEquals("Morning Light", tracks.get(0).mediaName);
        assertEquals("Harbor Lights", tracks.get(4).mediaName);
    }

    @Test
    public void albumPageShowsATrackRowTitleAboveArtistAtTheDefaultSizeAndTheBarsTabsHaveWords() throws Exception {
        Navigator.openAlbum(4001);
        // top() is read again each round, because the album page replaces the host only after
        // navigation runs; the loop gives up after 30 rounds, about 3 s.
        for (int i = 0; i < 30 && !(top() instanceof AlbumFragment && AppStart.findShownText(top().getView(), "Morning Light") != null); i++) {
            AppStart.settle(100);
        }
        AppStart.settle(300);
        View page = top().getView();

        // the first track's row lies inside the 320x470dp window below the header, its title above its artist
        Rect title = wholeOnScreen(page, "Morning Light");
        // Both rects come from getGlobalVisibleRect, so they share window coordinates and can be
        // compared directly.
        Rect artist = wholeOnScreen(page, "Aria Vale & Bastian Reed");
        // title.bottom <= artist.top holds only when the title ends at or above the artist line;
        // an overlap fails with both rects in the message.
        assertTrue(title + " above " + artist, title.bottom <= artist.top);
        // texts joins each shown text with a trailing newline, so this pins the four tab words and
        // their left-to-right order.
        assertEquals("Browse\nArtists\nGenres\nMy Music\n", texts(main.binding.bottomBar.binding.getRoot()));
    }

    @Test
    public void songAndVideoPagesShowTheirMainContentAtTheDefaultSizeAndEveryControlHasArt() throws Exception {
        Navigator.openSong(1001);
        awaitShown("Aria Vale & Bastian Reed");
        // findBinding searches the page's view tree for the song binding so its controls can be
        // read by field.
        SongFragmentBinding song = AppStart.findBinding(top().getView(), SongFragmentBinding.class);
        wholeOnScreen(top().getView(), "Morning Light");
        wholeOnScreen(top().getView(), "Aria Vale & Bastian Reed");
        // Each of these five controls must be shown and unclipped at the default window size.
        for (View v : new View[]{song.protractor, song.avatarImage, song.addPlaylistIcon, song.coverImage, song.previousIcon}) {
            wholeOnScreen(v);
        }
        everyShownControlHasArt(top().getView());

        // The video page opens on top of the song page, so top() and page now refer to the video
        // screen.
        Navigator.openVideo(2001);
        awaitShown("Morning Light (Live)");
        View page = top().getView();
        wholeOnScreen(page, "Morning Light (Live)");
        wholeOnScreen(page, "Aria Vale");
        wholeOnScreen(page.findViewById(R.id.videoScreenPlayer));
        wholeOnScreen(page.findViewById(R.id.imgRotateVideoPlayer));
        everyShownControlHasArt(page);
    }

    /** Runs the looper until the top screen shows the text (at most 3 s). */
    private static void awaitShown(String text) throws Exception {
        // Ends early once the text is found; after 30 rounds it returns anyway and the caller's
        // assertion reports what was missing.
        for (int i = 0; i < 30 && AppStart.findShownText(top().getView(), text) == null; i++) {
            AppStart.settle(100);
        }
        AppStart.settle(300);
    }

    /** Where the view lies on screen; fails unless all of it is shown inside the window. */
    private static Rect wholeOnScreen(View view) {
        Rect shown = new Rect();
        // isShown needs the view and all its ancestors visible; getGlobalVisibleRect is false when
        // nothing is visible; the size checks catch partial clipping. For example, a 100 px tall
        // view cut 20 px by the window's bottom gives shown.height() 80 and fails.
        assertTrue(view + " on screen", view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.height() == view.getHeight() && shown.width() == view.getWidth());
        return shown;
    }

    /** Every shown image with a click listener under v shows a drawable. */
    private static void everyShownControlHasArt(View v) {
        // Only shown ImageViews with a click listener count as controls; decorative images without
        // one are not checked.
        if (v instanceof ImageView && v.isShown() && v.hasOnClickListeners()) {
            assertNotNull(v + " has art", ((ImageView) v).getDrawable());
        }
        // The instanceof test runs in the loop condition, so leaf views skip the loop; the walk is
        // depth-first in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            everyShownControlHasArt(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Where the view showing the text lies on screen; fails unless all of it is inside the window. */
    private static Rect wholeOnScreen(View page, String text) {
        View view = AppStart.findShownText(page, text);
        // On failure the message lists every text on the page, showing what was there instead.
        assertNotNull(text + " on screen: " + texts(page), view);
        return wholeOnScreen(view);
    }

    @Test
    public void unknownAlbumGivesTheNoResponseMessage() throws Exception {
        // An id the server has no album for; the error arrives as a toast, not as a page.
        Navigator.openAlbum(999999);
        AppStart.settle(1500);

        assertTrue(toast(), toast().contains("The server does not respond"));
    }

    @Test
    public void artistPageShowsTheArtist() throws Exception {
        // Artist ids travel as strings through Navigator.openArtist.
        Navigator.openArtist("4");
        AppStart.settle(1500);

        String shown = texts(((ArtistPagerFragment) top()).getView());
        assertTrue(shown, shown.contains("Darius Kay"));
        // The three tab titles, each followed by a newline, in their order on screen.
        assertTrue(shown, shown.contains("Tracks\nAlbums\nVideos\n"));
    }

    @Test
    public void artistWithoutIdGivesTheNotFoundMessage() throws Exception {
        // The literal text "null", not a null reference, is passed as the id.
        Navigator.openArtist("null");
        AppStart.settle(300);

        assertTrue(toast(), toast().contains("Artist not found error"));
    }

    @Test
    public void artistsTabListsAllAndFiltersByLetter() throws Exception {
        ((BottomBarBinding) main.binding.bottomBar.binding).artistsContainer.performClick();
        AppStart.settle(800);

        // Index 1 of the home pager's fragments is the artists tab that the bottom bar's artists
        // button selects.
        HistoryFragment tab = (HistoryFragment) main.pagerAdapter.fragments.get(1);
        HistoryScreenView presenter = (HistoryScreenView) tab.presenter;
        // Six artists before any letter is chosen.
        assertEquals(6, presenter.viewModel.artists.getValue().size());

        tapChip(tab.getView(), "B");
        AppStart.settle(800);

        // After the B chip, only one artist is left in the view model's list.
        assertEquals(1, presenter.viewModel.artists.getValue().size());
        assertEquals("Bastian Reed", presenter.viewModel.artists.getValue().get(0).getName());
    }

    @Test
    public void playlistPageShowsThePlaylistAndItsTracks() throws Exception {
        Navigator.openPlaylist(5001);
        AppStart.settle(1500);

        PlaylistDetailFragment page = (PlaylistDetailFragment) top();
        String shown = texts(page.getView());
        assertTrue(shown, shown.contains("Workout Mix"));
        java.util.List<SongMediaInfo> tracks = ((SongDetailView) page.presenter).adapter.getCurrentList();
        // Seven tracks in the adapter; index 1 checks that the order follows the playlist.
        assertEquals(7, tracks.size());
        assertEquals("Open Window", tracks.get(1).mediaName);
    }
    @Test
    public void artistTracksTabLoadsTheNextPageOnScrollAndKeepsItPastTheLast() throws Exception {
        ArtistInfoFragment info = openArtistInPagesOfThree();
        // Tab 0 of the artist pager is the tracks list; its presenter is a LibraryFragment2.
        LibraryFragment2 tracks = (LibraryFragment2) tab(info, 0);
        // Three items, matching the page size set in openArtistInPagesOfThree.
        assertEquals(3, tracks.adapter.getItemCount());

        scrollToEnd(tracks.binding.recyclerView);
        // One scroll to the end asks for page 2: 3 + 3 = 6 items.
        assertEquals(6, tracks.adapter.getItemCount());
        // past the last page: the empty page leaves the list as it is and does not mark it empty
        scrollToEnd(tracks.binding.recyclerView);
        assertEquals(6, tracks.adapter.getItemCount());
        assertEquals(Boolean.FALSE, tracks.viewModel.isEmpty.getValue());
        // closed, the page's list no longer takes the app's events
        top().getParentFragmentManager().popBackStack();
        AppStart.settle(300);
        // isRegistered is false once the view model has unregistered from the default EventBus.
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(tracks.viewModel));
    }

    @Test
    public void artistAlbumsAndVideosTabsLoadTheirNextPageOnScroll() throws Exception {
        ArtistInfoFragment info = openArtistInPagesOfThree();

        // firstButton turns the artist pager to position 1, the albums tab.
        info.binding.firstButton.performClick();
        AppStart.settle(300);
        assertEquals(1, info.binding.pager.getCurrentItem());
        MainScreenView albums = (MainScreenView) tab(info, 1);
        assertEquals(3, albums.adapter.getItemCount());
        scrollToEnd(albums.binding.list);
        // The second page adds a single album: 3 + 1 = 4, and the fourth item, at index 3, must be
        // the last album.
        assertEquals(4, albums.adapter.getItemCount());
        assertEquals("Rooftop Sessions", albums.viewModel.albums.getValue().get(3).getSongName());

        // fourthButton turns the pager to position 2, the videos tab.
        info.binding.fourthButton.performClick();
        AppStart.settle(300);
        assertEquals(2, info.binding.pager.getCurrentItem());
        AlbumsFragment videos = (AlbumsFragment) tab(info, 2);
        assertEquals(3, videos.viewModel.videos.getValue().size());
        scrollToEnd(videos.binding.recyclerView);
        // Videos grow from 3 to 5, so the second page held two.
        assertEquals(5, videos.viewModel.videos.getValue().size());
    }

    @Test
    public void artistsListLoadsTheNextPageOnScroll() throws Exception {
        // Set before the tab opens so even its first request asks for three artists.
        server().setPageSize(3);
        ((BottomBarBinding) main.binding.bottomBar.binding).artistsContainer.performClick();
        AppStart.settle(500);
        HistoryScreenView presenter = (HistoryScreenView) ((HistoryFragment) main.pagerAdapter.fragments.get(1)).presenter;
        // choosing a letter starts the list again from page 1
        presenter.viewModel.onItemClicked(presenter.viewModel.categories.getValue().get(0));
        AppStart.settle(800);
        // Three artists after page 1 of the chosen letter.
        assertEquals(3, presenter.artistAdapter.getItemCount());

        scrollToEnd(presenter.binding.secondRecyclerView);
        // After one scroll the second page brings the count to 6, and its last artist sits at
        // index 5.
        assertEquals(6, presenter.artistAdapter.getItemCount());
        assertEquals("Farid Noor", presenter.viewModel.artists.getValue().get(5).getName());
    }

    @Test
    public void followAndUnfollowOnTheArtistPageAreSentStoredAndShown() throws Exception {
        AppComponent component = (AppComponent) App.instance.appComponent;
        // Storing a user row first gives the follow request a user; the follow without sign-in
        // test below shows what happens without one.
        component.tokenStoreProvider.get().insertUserInfo(new UserInfo(1, "1", "demo", "Demo User", "demo123", "demo@example.com", ""));
        Navigator.openArtist("4");
        AppStart.settle(1500);
        ArtistInfoFragment info = (ArtistInfoFragment) ((ArtistPagerFragment) top()).presenter;
        // Before following, the follow button is shown.
        assertEquals(View.VISIBLE, info.binding.secondButton.getVisibility());

        info.binding.secondButton.performClick();
        AppStart.settle(800);

        // The server records the user name and the artist id of each follow and unfollow.
        assertTrue(serverEvents().toString(), serverEvents().contains("follow demo artist=4"));
        assertTrue(component.getRepository().isFollowing("4"));
        // Once following, the follow button hides and fourthLayout, the following mark, shows in
        // its place.
        assertEquals(View.GONE, info.binding.secondButton.getVisibility());
        assertEquals(View.VISIBLE, info.binding.fourthLayout.getVisibility());

        // the "following" mark unfollows
        info.binding.fourthLayout.performClick();
        AppStart.settle(800);
        assertTrue(serverEvents().toString(), serverEvents().contains("unfollow demo artist=4"));
        assertFalse(component.getRepository().isFollowing("4"));
        assertEquals(View.VISIBLE, info.binding.secondButton.getVisibility());
    }

    @Test
    public void followWithoutSignInSendsNothing() throws Exception {
        Navigator.openArtist("4");
        AppStart.settle(1500);
        ArtistInfoFragment info = (ArtistInfoFragment) ((ArtistPagerFragment) top()).presenter;
        // Event count before the click, compared after it to prove no request went out.
        int before = serverEvents().size();

        info.binding.secondButton.performClick();
        AppStart.settle(500);

        assertEquals(serverEvents().toString(), before, serverEvents().size());
        // The view model stays not-following and the follow button stays in view.
        assertEquals(Boolean.FALSE, info.viewModel.isFollowing.getValue());
        assertEquals(View.VISIBLE, info.binding.secondButton.getVisibility());
    }

    /** Artist 1 with the server's pages cut to three items, so each tab's first page fills the screen and the next one follows. */
    private static ArtistInfoFragment openArtistInPagesOfThree() throws Exception {
        // The page size is cut before the artist opens, so each tab's first request already uses
        // three items.
        server().setPageSize(3);
        Navigator.openArtist("1");
        AppStart.settle(1500);
        return (ArtistInfoFragment) ((ArtistPagerFragment) top()).presenter;
    }

    /** A tap on the shown letter chip. */
    private static void tapChip(View page, String letter) {
        View view = AppStart.findShownText(page, letter);
        assertNotNull(letter + " chip on screen: " + AppStart.texts(page), view);
        // The click goes to the view that AppStart.clickableAncestor returns for the found text,
        // not to the text view itself.
        AppStart.clickableAncestor(view).performClick();
    }

    private static Object tab(ArtistInfoFragment info, int position) {
        // Presenter of the tab fragment at that pager position; callers cast it to the tab's own
        // type.
        return ((BaseFragment) info.pagerAdapter.fragments.get(position)).presenter;
    }

    private static void scrollToEnd(RecyclerView list) throws Exception {
        // 100000 px is past the end of any of these lists, so one call reaches the last row; the
        // settle lets the next page load and bind.
        list.scrollBy(0, 100000);
        AppStart.settle(800);
    }

    @After
    public void fullPages() throws Exception {
        // Runs after every test, so a page size cut by one test does not reach the next.
        server().setPageSize(0);
    }

    /** The stand-in server; the runner's field is read outside the sandbox, where it is set. */
    private static stub.server.ApiServer server() throws Exception {
        // Loading the runner class through the system class loader and reading its public static
        // "server" field by reflection reaches the object outside the sandbox; get(null) works
        // because the field is static.
        return (stub.server.ApiServer) Class.forName(ServerTestRunner.class.getName(), true, ClassLoader.getSystemClassLoader()).getField("server").get(null);
    }

    private static java.util.List<String> serverEvents() throws Exception {
        // The list of event strings the server has recorded, in the order received.
        return server().events();
    }
}
