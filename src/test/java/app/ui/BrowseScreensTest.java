/*
 * Drives the real main activity under Robolectric against the server that ServerTestRunner holds.
 * It clicks the bottom bar, the home boxes, the see-all buttons and the browse chips, then checks
 * the texts, item counts, page numbers and fragment arguments that result. Each test starts from
 * the setup, which builds the activity, settles, and stores the home presenter in a shared field.
 * Helpers take the top fragment from the navigator at the main frame, walk view trees to find
 * lists, and press back until the home screen is on top again. Every click is followed by a settle
 * so the loads and fragment transactions finish before the assertions.
 */
package app.ui;

import static music.radio.ava.AppStart.firstClickable;
import static music.radio.ava.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import activities.MainActivity;
import app.screen.ArtistScreen;
import app.screen.GenreScreen;
import app.screen.MainFragment;
import app.screen.SongsFragment;
import app.screen.AlbumFragment;
import app.screen.DetailFragment;
import app.screen.HotSongsScreen;
import app.screen.PlaylistDetailFragment;
import app.screen.SongDetailSheet;
import app.screen.VideoFragment;
import app.support.FragmentNavigator;
import app.ui.binding.BottomBarBinding;
import app.ui.binding.BrowserFragmentBinding;
import app.ui.binding.ContentListBoxBinding;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** Home, browse, a "see all" list and the genres, opened from the app's start. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseScreensTest {

    /**
     * Presenter of the fragment at the main frame, shared by the helpers; homeBox and one test
     * read it again from the top fragment after navigation, so it matches what is on screen then.
     */
    private HomeFragment main;

    @Before
    public void start() throws Exception {
        // setup() runs the activity through create, start and resume; the long settle gives the
        // start-up requests and the first fragment transaction time to finish before the navigator
        // is read.
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppStart.settle(4000);
        // The fragment at the main frame keeps its logic in a presenter field, and the tests work
        // through that presenter rather than the fragment itself.
        app.screen.BaseFragment host = (app.screen.BaseFragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
        main = (HomeFragment) host.presenter;
    }

    private BottomBarBinding bottomBar() {
        return (BottomBarBinding) main.binding.bottomBar.binding;
    }

    /**
     * Index into the pager's fragment list: the tests pair index 2 with the home button and index
     * 0 with the browse button, as the pager's current item confirms.
     */
    private Fragment tab(int position) {
        return main.pagerAdapter.fragments.get(position);
    }

    /**
     * Top of the navigator at the main frame; backToHome shows that a SongDetailSheet can be open
     * while this still returns the screen below it, which is why shown() searches the fragment
     * manager instead.
     */
    private static Fragment top() {
        return (Fragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheServersNewestItems() throws Exception {
        bottomBar().homeContainer.performClick();
        AppStart.settle(300);

        assertEquals(2, main.binding.viewPager.getCurrentItem());
        String shown = texts(((ArtistScreen) tab(2)).getView());
        // newest song and newest album of the catalogue
        assertTrue(shown, shown.contains("New Horizon"));
        assertTrue(shown, shown.contains("Open Waters"));
    }

    @Test
    public void browseTabShowsItsSections() throws Exception {
        bottomBar().browserContainer.performClick();
        AppStart.settle(300);

        assertEquals(0, main.binding.viewPager.getCurrentItem());
        String shown = texts(((MainFragment) tab(0)).getView());
        // first coming-soon entry and newest album
        assertTrue(shown, shown.contains("Afterglow"));
        assertTrue(shown, shown.contains("Open Waters"));
    }

    @Test
    public void newSongsSeeAllLoadsTheSecondPageOnScroll() throws Exception {
        // The listener is built on the home presenter and called directly with a null view,
        // instead of tapping a button in the home box.
        HomeScreenFragment2 home = (HomeScreenFragment2) ((ArtistScreen) tab(2)).presenter;
        new HomeNewSongsClickListener(home).onClick(null);
        AppStart.settle(500);

        SongsFragment list = (SongsFragment) top();
        ListScreenFragment presenter = (ListScreenFragment) list.presenter;
        // the home data's first page, followed at once by page 2 from the server
        assertEquals(20, presenter.adapter.getItemCount());
        assertEquals("Lantern", presenter.viewModel.songs.getValue().get(10).getSongName());

        RecyclerView recycler = presenter.binding.playlistRecycler;
        // Scrolling far past the content height reaches the last row, which starts the next
        // request; the settle lets the response arrive and be shown.
        recycler.scrollBy(0, 100000);
        AppStart.settle(1500);

        // scrolling to the end asks for page 3, the last five songs
        assertEquals(Integer.valueOf(3), presenter.viewModel.page.getValue());
        assertEquals(25, presenter.adapter.getItemCount());
    }

    /** The home tab's box whose title contains the given text, read after any back press. */
    private ContentListBoxBinding homeBox(String title) {
        // Reads the main presenter again from the top fragment, so the lookup after a back press
        // uses whatever main fragment is on top at that point.
        main = (HomeFragment) ((app.screen.BaseFragment) top()).presenter;
        ViewGroup container = ((HomeScreenFragment2) ((ArtistScreen) tab(2)).presenter).binding.container;
        for (int i = 0; i < container.getChildCount(); i++) {
            // DataBindingUtil.getBinding returns null for a child that was not bound through data
            // binding; the instanceof check skips those children and any other kind of binding.
            Object box = DataBindingUtil.getBinding(container.getChildAt(i));
            if (box instanceof ContentListBoxBinding && ((ContentListBoxBinding) box).titleText.getText().toString().contains(title)) {
                return (ContentListBoxBinding) box;
            }
        }
        throw new AssertionError("no home box " + title);
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null; callers rely
     * on a see-all screen's item list being the first one in its tree.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first row of the list (its first view with a click listener). */
    private static void tapFirstRow(RecyclerView list) {
        // Child 0 is the first row attached to the list; firstClickable finds the view inside it
        // that has a click listener, so the tap reaches an inner button even when the row's root
        // has no listener.
        View clickable = firstClickable(list.getChildAt(0));
        clickable.performClick();
    }

    /**
     * Searches the activity's fragment manager rather than the navigator, because a sheet can be
     * open there while the navigator's top stays the screen below it; returns the first match in
     * the manager's order, or null.
     */
    private static Fragment shown(Class<?> type) {
        for (Fragment f : main().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static androidx.appcompat.app.AppCompatActivity main() {
        // Reads the activity that App stores in a static field; the cast gives access to the
        // support fragment manager.
        return (androidx.appcompat.app.AppCompatActivity) music.radio.ava.App.currentActivity;
    }

    private static void backToHome() throws Exception {
        // Makes at most four back presses and stops once a DetailFragment is on top with no
        // SongDetailSheet open. For example, a sheet opened over a see-all list takes two presses,
        // one for the sheet and one for the list. The assert fails if four presses were not
        // enough.
        for (int i = 0; i < 4 && !(top() instanceof DetailFragment && shown(SongDetailSheet.class) == null); i++) {
            main().onBackPressed();
            AppStart.settle(300);
        }
        assertTrue(top() instanceof DetailFragment);
    }

    @Test
    public void eachSeeAllOpensFromHomeWithTheServersItemsAndATapOpensTheItem() throws Exception {
        // home box title, first item of the full list, the screen a tap on it opens, its id argument
        Object[][] lists = {
                {"Hot Musics", "Distant Shore", SongDetailSheet.class, "songID", 1018L},
                {"New Tracks", "New Horizon", SongDetailSheet.class, "songID", 1025L},
                {"Latest Videos", "Tour Film", VideoFragment.class, "KEY_VIDEO_ID", 2012L},
                {"New Albums", "Open Waters", AlbumFragment.class, "KEY_ALBUM_ID", 4006L},
                {"Popular Playlists", "Workout Mix", PlaylistDetailFragment.class, "KEY_PLAY_LIST_ID", 5001L},
                {"Latest Podcasts", "Behind the Song", SongDetailSheet.class, "songID", 3006L},
        };
        // Each row starts from home and ends there through backToHome, so the next homeBox call
        // finds the home boxes again.
        for (Object[] list : lists) {
            // moreButton is the box's see-all button; the settle covers the navigation as well as
            // the list's first request.
            homeBox((String) list[0]).moreButton.performClick();
            AppStart.settle(800);

            Fragment seeAll = top();
            String shown = texts(seeAll.getView());
            assertTrue(list[0] + ": " + shown, shown.contains((String) list[1]));

            tapFirstRow(firstList(seeAll.getView()));
            AppStart.settle(600);
            // The screen is looked up by its class in the fragment manager, because a song opens a
            // sheet that never becomes the navigator's top.
            Fragment opened = shown((Class<?>) list[2]);
            assertTrue(list[0] + " opens " + list[2], opened != null);
            // assertEquals compares the boxed Long from the table with the argument, so an id
            // stored as an Integer or a String would not count as equal.
            assertEquals(list[4], opened.getArguments().get((String) list[3]));
            backToHome();
        }
    }

    @Test
    public void hotSongsSeeAllLoadsTheNextPageOnScroll() throws Exception {
        homeBox("Hot Musics").moreButton.performClick();
        AppStart.settle(800);

        // The cast requires the see-all screen for hot songs to be a HotSongsScreen whose
        // presenter is a SingleListFragment.
        SingleListFragment presenter = (SingleListFragment) ((HotSongsScreen) top()).presenter;
        // the home data's ten entries, followed at once by page 2
        assertEquals(20, presenter.adapter.getItemCount());

        presenter.binding.hotSongsRecycler.scrollBy(0, 100000);
        AppStart.settle(1000);

        // page 3 is shown too: the list grows in place and each submission reaches the screen
        assertEquals(Integer.valueOf(3), presenter.viewModel.type.getValue());
        assertEquals(30, presenter.adapter.getItemCount());
        assertEquals(30, presenter.binding.hotSongsRecycler.getLayoutManager().getItemCount());
    }

    @Test
    public void browseBoxRowOpensItsItemAndAChipShowsItsPagedList() throws Exception {
        bottomBar().browserContainer.performClick();
        AppStart.settle(300);
        BrowserFragment browser = (BrowserFragment) ((MainFragment) tab(0)).presenter;
        BrowserFragmentBinding binding = browser.binding;

        // a tap on a row of the latest songs box opens the song
        ContentListBoxBinding latestSongs = (ContentListBoxBinding) DataBindingUtil.getBinding(binding.contentContainer.getChildAt(1));
        assertEquals("Latest Songs", latestSongs.titleText.getText().toString());
        tapFirstRow(latestSongs.recyclerView);
        AppStart.settle(500);
        // 1025 is also the id that the New Tracks see-all list in the test above expects for New
        // Horizon.
        assertEquals(1025L, shown(SongDetailSheet.class).getArguments().get("songID"));
        backToHome();
        // The home and browse presenters are read again and the pager is set to page 0 without
        // animation, so the chip clicks below act on the browse screen shown after the back
        // presses.
        main = (HomeFragment) ((app.screen.BaseFragment) top()).presenter;
        main.binding.viewPager.setCurrentItem(0, false);
        AppStart.settle(300);
        browser = (BrowserFragment) ((MainFragment) tab(0)).presenter;
        binding = browser.binding;

        binding.latestSongsButton.performClick();
        AppStart.settle(800);
        // the sections give way to the chosen section's list
        assertEquals(View.GONE, binding.scrollView.getVisibility());
        RecyclerView list = binding.recyclerView;
        // Ten rows make one page; the scroll below moves the page to 2 and doubles the rows to 20.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(list), texts(list).contains("New Horizon"));

        list.scrollBy(0, 100000);
        AppStart.settle(1000);
        assertEquals(Integer.valueOf(2), browser.presenter.page.getValue());
        assertEquals(20, list.getAdapter().getItemCount());

        binding.allButton.performClick();
        AppStart.settle(800);
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        // The all chip hides the list's parent container, not the RecyclerView itself, so the
        // check reads the parent.
        assertEquals(View.GONE, ((View) list.getParent()).getVisibility());
    }

    @Test
    public void comingSoonAndVideosChipsShowAndPageTheirOwnLists() throws Exception {
        bottomBar().browserContainer.performClick();
        AppStart.settle(300);
        BrowserFragment browser = (BrowserFragment) ((MainFragment) tab(0)).presenter;
        BrowserFragmentBinding binding = browser.binding;
        // A single RecyclerView serves every chip, with its adapter swapped per chip, which the
        // ComingSoonListAdapter check shows.
        RecyclerView list = binding.recyclerView;

        binding.comingSoonButton.performClick();
        AppStart.settle(800);
        assertTrue(list.getAdapter() instanceof adapter.ComingSoonListAdapter);
        assertTrue(texts(list), texts(list).contains("Afterglow"));

        binding.videosButton.performClick();
        AppStart.settle(800);
        assertTrue(texts(list), texts(list).contains("Tour Film"));
        // The count is taken before scrolling: 10 rows on page 1, then 12 after page 2, so page 2
        // adds only two videos.
        int shownFirst = list.getAdapter().getItemCount();
        list.scrollBy(0, 100000);
        AppStart.settle(1000);
        // the videos chip pages through the server's videos, not another chip's list
        assertEquals(Integer.valueOf(2), browser.presenter.page.getValue());
        assertEquals(10, shownFirst);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(texts(list), texts(list).contains("Blue Hour (Acoustic)"));
    }

    @Test
    public void homeSliderAndBoxItemsOpenTheirScreens() throws Exception {
        HomeScreenFragment2 home = (HomeScreenFragment2) ((ArtistScreen) tab(2)).presenter;
        // the first slide is a song
        firstClickable(home.sliderBinding.sliderView).performClick();
        AppStart.settle(500);
        assertEquals(1004L, shown(SongDetailSheet.class).getArguments().get("songID"));
        backToHome();

        // Row 0 of the New Albums box opens 4006, the same album that heads the box's see-all
        // list.
        tapFirstRow(homeBox("New Albums").recyclerView);
        AppStart.settle(500);
        assertEquals(4006L, shown(AlbumFragment.class).getArguments().get("KEY_ALBUM_ID"));
    }

    /** With the server paging by 2, the new albums and new podcasts "See all" lists load every page on scroll, each item once. */
    @Test
    public void newAlbumsAndPodcastsSeeAllLoadEveryPageAndTheLastRowOpens() throws Exception {
        // The runner class is loaded through the system class loader to reach the static server it
        // holds. The test itself runs in Robolectric's sandbox class loader, where the same class
        // name can resolve to a separate copy of the class.
        stub.server.ApiServer server = (stub.server.ApiServer) Class.forName(ServerTestRunner.class.getName(), true, ClassLoader.getSystemClassLoader()).getField("server").get(null);
        // With pages of two, the lists need several requests: the table's eight albums take four
        // pages and its six podcasts take three.
        server.setPageSize(2);
        try {
            // the user pulls the home down: its boxes hold the first page of two
            new RefreshListener2((HomeScreenFragment2) ((ArtistScreen) tab(2)).presenter).onRefresh();
            AppStart.settle(1000);
            // home box, items on the server, the screen a tap opens, its id argument, the last item's id
            Object[][] lists = {
                    {"New Albums", 8, AlbumFragment.class, "KEY_ALBUM_ID", 4008L},
                    {"Latest Podcasts", 6, SongDetailSheet.class, "songID", 3001L},
            };
            for (Object[] l : lists) {
                homeBox((String) l[0]).moreButton.performClick();
                AppStart.settle(800);
                RecyclerView list = firstList(top().getView());
                int count;
                // Scrolls to the end until a scroll adds no rows, so the loop ends on the first
                // request that brings nothing new; for the albums that is at 8.
                do {
                    count = list.getAdapter().getItemCount();
                    list.scrollBy(0, 100000);
                    AppStart.settle(800);
                } while (list.getAdapter().getItemCount() > count);

                // getCurrentList is the list the ListAdapter last applied; the cast requires each
                // see-all adapter to be a ListAdapter.
                java.util.List<?> items = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
                assertEquals(l[0] + ": " + items, l[1], items.size());
                // indexOf equals lastIndexOf only when no equal item appears later, so a page
                // appended twice fails here; equality follows the item class's equals.
                for (Object item : items) {
                    assertEquals(items.indexOf(item), items.lastIndexOf(item));
                }
                // The last attached child must sit at the last adapter position, which shows the
                // list really reached its end before the tap.
                View last = list.getChildAt(list.getChildCount() - 1);
                assertEquals(items.size() - 1, list.getChildAdapterPosition(last));
                firstClickable(last).performClick();
                AppStart.settle(600);
                assertEquals(l[4], shown((Class<?>) l[2]).getArguments().get((String) l[3]));
                backToHome();
            }
        } finally {
            // Sets the page size back to 0 even when an assert fails, so the change does not carry
            // over to other tests that use the same server.
            server.setPageSize(0);
        }
    }
}
