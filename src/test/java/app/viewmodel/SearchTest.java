/*
 * Drives the search screen in Robolectric from a full app launch. openSearch starts the main
 * activity, waits until a DetailFragment fills the main frame, pushes a DownloadScreen over it
 * through FragmentNavigator, and keeps that screen's SearchFragment presenter and its binding.
 * Each test types or taps through the binding, settles the main looper and network threads, then
 * checks the view model's LiveData, view visibility and the window's visible texts. The helpers
 * find the FilterSheet among the activity's fragments, tap rows by their text, and read the API
 * server's recorded events.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.screen.DownloadScreen;
import app.screen.FilterSheet;
import app.support.FragmentNavigator;
import app.ui.SearchFragment;
import app.ui.binding.SearchFragmentBinding;
import enums.FilterInfoType;
import enums.SearchState;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** The search screen, from the app's start. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * Set again before every test, so tests share no screen state; search and binding come from
     * the same DownloadScreen instance.
     */
    private Activity activity;
    private SearchFragment search;
    private SearchFragmentBinding binding;

    @Before
    public void openSearch() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments are added
        // before the wait loop looks for them.
        activity = Robolectric.buildActivity(activities.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // the splash hands over to the main host (DetailFragment) first; screens open on top of it
        for (int i = 0; i < 40 && !(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main) instanceof app.screen.DetailFragment); i++) {
            // Each pass settles about 100 ms, so the wait is capped near four seconds; if no
            // DetailFragment appears the loop just ends and the assertNotNull below fails.
            AppStart.settle(100);
        }
        AppStart.settle(300);
        // The home toolbar's search box opens the search screen this way (HomeFragmentBinding).
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, DownloadScreen.newInstance());
        // Gives the fragment transaction time to commit and the screen's view time to be created
        // before the fragments are searched.
        AppStart.settle(300);
        DownloadScreen screen = null;
        // The loop keeps the last DownloadScreen in the manager's list.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadScreen) screen = (DownloadScreen) f;
        }
        // On failure the message shows whether the app's current activity is this one, the
        // fragment list and whether state was saved, which helps tell why the screen never
        // appeared.
        assertNotNull("search screen shown; current " + (music.radio.ava.App.currentActivity == activity) + " " + ((FragmentActivity) activity).getSupportFragmentManager().getFragments() + " saved " + ((FragmentActivity) activity).getSupportFragmentManager().isStateSaved(), screen);
        // The tests reach the view model and the result sections through this presenter rather
        // than through the screen.
        search = (SearchFragment) screen.presenter;
        binding = (SearchFragmentBinding) search.binding;
    }

    /**
     * Presses the keyboard's search action the way the IME would, instead of waiting for text
     * changes; the 800 ms settle covers the request and the rendering of its results.
     */
    private void type(String term) throws Exception {
        binding.editSearch.setText(term);
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle(800);
    }

    /**
     * Reads only the activity's window, so a sheet drawn in its own dialog window is not part of
     * this text.
     */
    private String shown() {
        return AppStart.texts(activity.getWindow().getDecorView().getRootView());
    }

    @Test
    public void typedTermShowsTheServersMatchesGroupedByType() throws Exception {
        type("night");
        assertEquals(SearchState.DONE, search.viewModel.searchState.getValue());
        assertEquals(View.VISIBLE, binding.scrollContainer.getVisibility());
        String shown = shown();
        assertTrue(shown, shown.contains("Night Train"));
        assertTrue(shown, shown.contains("Night Train (Official Video)"));
        // A title that doesn't contain the term must not be listed.
        assertFalse(shown, shown.contains("Silver River"));
        // songs and videos sections only: no artist or album is called "night"
        assertEquals(2, binding.container.getChildCount());
    }

    @Test
    public void blankTermSendsNoSearchAndKeepsTheRecentSearches() throws Exception {
        // A whitespace-only term is treated as blank: state stays NONE and searchData stays null,
        // so no results replace the panel.
        type("   ");
        assertEquals(SearchState.NONE, search.viewModel.searchState.getValue());
        assertEquals(null, search.viewModel.searchData.getValue());
        assertEquals(View.VISIBLE, binding.layoutFilter.getVisibility());
    }

    @Test
    public void termWithNoMatchShowsTheEmptyState() throws Exception {
        // A term with no match leads to EMPTY, which shows layoutEmpty and hides the result
        // sections.
        type("zzzq");
        assertEquals(SearchState.EMPTY, search.viewModel.searchState.getValue());
        assertEquals(View.VISIBLE, binding.layoutEmpty.getVisibility());
        assertEquals(View.GONE, binding.scrollContainer.getVisibility());
    }

    @Test
    public void tappedResultOpensItsScreenReportsTheVisitAndBecomesARecentSearch() throws Exception {
        type("lantern");
        // getChildAt(0) is the first laid-out row, null if the list laid out nothing, which the
        // assertNotNull below catches.
        RecyclerView songs = search.songsSection.recyclerView;
        View row = songs.getChildAt(0);
        assertNotNull(row);
        clickRow(row);
        // Longer settle: the tapped result opens a new screen and reports the visit to the server.
        AppStart.settle(1500);
        // On failure the message lists every event the server recorded.
        assertTrue(serverEvents().toString(), serverEvents().contains("visit 1015"));
        Fragment top = null;
        // The last fragment in the manager's list is taken as the top one, and it must not be the
        // search screen.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) top = f;
        assertFalse(String.valueOf(top), top instanceof DownloadScreen);
        // back to the search screen: the term's result is listed under the recent searches
        activity.onBackPressed();
        AppStart.settle(500);
        // The first back closes the opened screen; this second back goes straight to the search
        // fragment and leaves the results for the recent-search panel checked below.
        search.handleBackPress();
        AppStart.settle(500);
        assertEquals(View.VISIBLE, binding.layoutFilter.getVisibility());
        assertTrue(binding.recyclerThird.getAdapter().getItemCount() >= 1);
        assertTrue(shown(), shown().contains("Lantern"));
    }

    @Test
    public void filterChipNarrowsTheResultsToItsGroupAndLoadsTheGroupsNextPage() throws Exception {
        // "a" matches every group, so all four sections are filled and each has further pages.
        type("a");
        chooseChip("Videos");

        assertEquals(SearchState.FILTER_BY, search.viewModel.searchState.getValue());
        assertEquals(FilterInfoType.SEARCH_VIDEOS, search.viewModel.filter.getValue());
        assertEquals(View.GONE, binding.scrollContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.containerContent.getVisibility());
        // the search's first ten videos and then page 2 with the last two; the other groups are dropped
        assertEquals(12, binding.recyclerFirst.getAdapter().getItemCount());
        // Index 11 is the twelfth and last video, the second of the two from page 2.
        assertEquals("Tour Film", search.viewModel.videos.getValue().get(11).getSongName());
        assertNull(search.viewModel.songResults.getValue());
        assertNull(search.viewModel.artists.getValue());
        String shown = shown();
        assertTrue(shown, shown.contains("Morning Light (Live)"));
        assertFalse(shown, shown.contains("Silver River"));
        // Choosing a different chip dismisses the sheet.
        assertNull("the sheet closes", filterSheet());
    }

    @Test
    public void moreOfAGroupLoadsItsNextPageAndScrollingLoadsThePagesAfterIt() throws Exception {
        type("a");
        // Worked numbers with pages of ten and 31 matching songs: the search gives 10, More adds
        // page 2 for 20, scrolling adds page 3 for 30, then page 4 adds the one left for 31, and
        // page 5 is empty.
        search.songsSection.btnMore.performClick();
        AppStart.settle(800);

        assertEquals(SearchState.FILTER_BY, search.viewModel.searchState.getValue());
        assertEquals(FilterInfoType.SEARCH_SONGS, search.viewModel.filter.getValue());
        assertEquals(20, binding.recyclerFirst.getAdapter().getItemCount());

        scrollToEnd();
        assertEquals(30, binding.recyclerFirst.getAdapter().getItemCount());
        scrollToEnd();
        assertEquals(31, binding.recyclerFirst.getAdapter().getItemCount());
        // past the last page: the empty page leaves the list and ends the loading state
        scrollToEnd();
        assertEquals(31, binding.recyclerFirst.getAdapter().getItemCount());
        // The empty last page must still clear loading, or the list would stay in its loading
        // state.
        assertEquals(Boolean.FALSE, search.viewModel.loading.getValue());
    }

    @Test
    public void backFromAGroupShowsAllGroupsAndAnotherGroupsMoreStartsAtItsSecondPage() throws Exception {
        type("a");
        search.songsSection.btnMore.performClick();
        AppStart.settle(800);
        // Leaves the songs group at page 3 before going back, so the later check shows each group
        // keeps its own page count.
        scrollToEnd();

        search.handleBackPress();
        AppStart.settle(300);
        assertEquals(SearchState.DONE, search.viewModel.searchState.getValue());
        assertEquals(FilterInfoType.NONE, search.viewModel.filter.getValue());
        assertEquals(View.VISIBLE, binding.scrollContainer.getVisibility());
        // Going back restores all four sections, against two for "night" in the first test.
        assertEquals(4, binding.container.getChildCount());

        search.videosSection.btnMore.performClick();
        AppStart.settle(800);
        // page 2 of the videos, not the page the songs had reached
        assertEquals(12, search.viewModel.videos.getValue().size());
    }

    @Test
    public void sheetMarksTheChosenChipWhichDoesNothingAndClearFilterShowsAllGroupsAgain() throws Exception {
        type("a");
        chooseChip("Videos");

        // Reopens the sheet; chooseChip's own tap already closed it.
        binding.buttonFilter.performClick();
        AppStart.settle(500);
        View sheet = sheetRoot();
        TextView chosen = find(sheet, "Videos");
        // the chosen chip carries the active mark, the others do not
        assertEquals(View.VISIBLE, ((View) chosen.getParent()).findViewById(R.id.imgIsActiveFilterByItem).getVisibility());
        assertEquals(View.GONE, ((View) find(sheet, "MP3s").getParent()).findViewById(R.id.imgIsActiveFilterByItem).getVisibility());
        // Tapping the chip that is already active leaves both the sheet and the filter as they
        // are.
        clickRow(chosen);
        AppStart.settle(300);
        assertNotNull("tapping the chosen chip keeps the sheet", filterSheet());
        assertEquals(FilterInfoType.SEARCH_VIDEOS, search.viewModel.filter.getValue());

        // The same sheet view is still on screen, so it is searched again instead of reopening the
        // sheet.
        clickRow(find(sheet, "Clear filter"));
        AppStart.settle(500);
        assertNull(filterSheet());
        assertEquals(SearchState.DONE, search.viewModel.searchState.getValue());
        assertEquals(FilterInfoType.NONE, search.viewModel.filter.getValue());
        assertEquals(View.VISIBLE, binding.scrollContainer.getVisibility());
        assertEquals(4, binding.container.getChildCount());
    }

    private void scrollToEnd() throws Exception {
        // A 100000-pixel scroll goes past any list height, so the last row shows; in these tests
        // that is what loads the next page.
        binding.recyclerFirst.scrollBy(0, 100000);
        AppStart.settle(800);
    }

    /** Opens the filter sheet from the search box and taps the chip with the given title. */
    private void chooseChip(String title) throws Exception {
        binding.buttonFilter.performClick();
        AppStart.settle(500);
        View root = sheetRoot();
        TextView chip = find(root, title);
        // On failure the message lists the sheet's texts, showing which chips it offers.
        assertNotNull(AppStart.texts(root), chip);
        clickRow(chip);
        // The settle covers the filtered group's page request.
        AppStart.settle(800);
    }

    private View sheetRoot() {
        FilterSheet sheet = filterSheet();
        assertNotNull("filter sheet shown", sheet);
        // A sheet shown as a dialog draws in its own window, so its decor view is searched;
        // otherwise it is the fragment's view.
        return sheet.getDialog() != null ? sheet.getDialog().getWindow().getDecorView() : sheet.getView();
    }

    private FilterSheet filterSheet() {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof FilterSheet) return (FilterSheet) f;
        }
        // Null when no sheet is among the fragments; the tests use this to check that the sheet
        // has closed.
        return null;
    }

    /** Clicks the row the view belongs to: the view or its nearest clickable ancestor, else its first clickable descendant. */
    private static void clickRow(View v) {
        View target = AppStart.clickableAncestor(v);
        // A match at the window root is no row to tap, so the search goes down into v's
        // descendants instead.
        if (target == null || target == v.getRootView()) target = AppStart.firstClickable(v);
        assertNotNull("clickable row", target);
        target.performClick();
    }

    private static TextView find(View v, String text) {
        // contentEquals compares characters, so styled text matches a plain string; unlike
        // AppStart.findShownText, hidden views match too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order: the first match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** What the stand-in server recorded; the runner's field is read outside the sandbox, where it is set. */
    @SuppressWarnings("unchecked")
    private static List<String> serverEvents() throws Exception {
        Object server = Class.forName(ServerTestRunner.class.getName(), true, ClassLoader.getSystemClassLoader()).getField("server").get(null);
        // The cast works because the runner keeps the stub.server package out of the sandbox, so
        // ApiServer is the same class on both sides.
        return ((stub.server.ApiServer) server).events();
    }
}
