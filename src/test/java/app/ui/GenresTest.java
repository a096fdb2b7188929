/*
 * Opens the main activity under Robolectric, switches to pager page 3 with the bottom bar's genres
 * button, and checks the genre list rows against the server's data. It then checks the genre page
 * that a row opens: its id argument, its title, its option buttons, its paging and what a tapped
 * row opens. The setup keeps the genre list presenter in a field. row() scrolls a position into
 * view before reading its holder, and openGenre() clicks that row and returns the presenter of the
 * GenreScreen then on top.
 */
package app.ui;

import static music.radio.ava.AppStart.firstClickable;
import static music.radio.ava.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import activities.MainActivity;
import app.screen.GenreScreen;
import app.screen.ProfileScreen;
import app.screen.SongDetailSheet;
import app.screen.VideoFragment;
import app.support.FragmentNavigator;
import app.ui.binding.BottomBarBinding;
import enums.GenrePostType;
import genre.ui.GenreChildViewHolder;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** The genres tab and a genre's page, opened from the app's start. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenresTest {

    /**
     * Presenter of pager fragment 3, set in the setup once the genres button has been pressed.
     */
    private GridScreenView genres;

    @Before
    public void openGenresTab() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The long settle lets start-up loading finish before the navigator's top fragment is
        // read.
        AppStart.settle(4000);
        HomeFragment main = (HomeFragment) ((app.screen.BaseFragment) top()).presenter;
        ((BottomBarBinding) main.binding.bottomBar.binding).genresContainer.performClick();
        AppStart.settle(500);
        genres = (GridScreenView) ((ProfileScreen) main.pagerAdapter.fragments.get(3)).presenter;
    }

    private static Fragment top() {
        return (Fragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
    }

    /** The genre row (group or child) at the adapter position, scrolled into view. */
    private View row(int position) throws Exception {
        // scrollToPosition only requests a layout; the settle lets it run, because
        // findViewHolderForAdapterPosition returns null for a position with no attached holder.
        RecyclerView list = genres.binding.itemList;
        list.scrollToPosition(position);
        AppStart.settle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private TabbedScreenFragment openGenre(int position) throws Exception {
        // The click goes to the row's own itemView, not to an inner clickable view, and the cast
        // requires a GenreScreen at the main frame afterwards.
        row(position).performClick();
        AppStart.settle(800);
        return (TabbedScreenFragment) ((GenreScreen) top()).presenter;
    }

    private static Fragment shown(Class<?> type) {
        // Searches the activity's fragment manager, because a song sheet is not the navigator's
        // top; returns the first fragment of the type, or null.
        for (Fragment f : App.currentActivity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void genresListShowsTheServersGenresAndATapOpensTheGenrePage() throws Exception {
        String shown = texts(genres.binding.itemList);
        // a group row with its count, and its child genres as rows below it
        assertTrue(shown, shown.contains("Pop\n11 tracks\nDance Pop\nBallad\nRock"));

        // Position 1 is Dance Pop, the first child below Pop, and the page checks its id, 11.
        TabbedScreenFragment page = openGenre(1);

        assertEquals(11L, top().getArguments().getLong("genreKeyID"));
        String onPage = texts(top().getView());
        // the genre's name as title and its newest song first
        assertTrue(onPage, onPage.startsWith("Dance Pop\n"));
        assertTrue(onPage, onPage.contains("New Horizon"));
        assertEquals(5, page.binding.optionList.getAdapter().getItemCount());
    }

    @Test
    public void aGenreWithoutChildrenIsItsOwnRow() throws Exception {
        // Pop (2 children), Rock (2), then Traditional, which the server sends with no children
        View traditional = row(7);
        // A genre with no children gets the child row's view holder, and its only text is its own
        // name.
        assertTrue(genres.binding.itemList.getChildViewHolder(traditional) instanceof GenreChildViewHolder);
        assertEquals("Traditional\n", texts(traditional));

        openGenre(7);

        assertEquals(30L, top().getArguments().getLong("genreKeyID"));
        assertTrue(texts(top().getView()).contains("City of Glass"));
    }

    @Test
    public void genrePageSwitchesBetweenSongsVideosAndPodcasts() throws Exception {
        TabbedScreenFragment page = openGenre(1);

        page.binding.optionThreeButton.performClick();
        AppStart.settle(800);
        assertEquals(GenrePostType.VIDEO, page.viewModel.postType.getValue());
        assertTrue(texts(page.binding.optionList), texts(page.binding.optionList).contains("Winter Song (Official Video)"));

        // the genre has no podcasts: the list gives way to the empty view
        page.binding.optionOneButton.performClick();
        AppStart.settle(800);
        assertEquals(GenrePostType.EMPTY, page.viewModel.postType.getValue());
        assertEquals(View.GONE, page.binding.optionList.getVisibility());

        page.binding.optionTwoButton.performClick();
        AppStart.settle(800);
        assertEquals(View.VISIBLE, page.binding.optionList.getVisibility());
        assertTrue(texts(page.binding.optionList).contains("New Horizon"));
    }

    @Test
    public void genrePageAsksForTheNextPageOnScrollAndOpensWhatIsTapped() throws Exception {
        TabbedScreenFragment page = openGenre(1);
        // page 1 is followed at once by page 2
        assertEquals(Integer.valueOf(2), page.viewModel.page.getValue());

        // One scroll to the end asks for page 3, on top of the page 2 already requested.
        page.binding.optionList.scrollBy(0, 100000);
        AppStart.settle(500);
        assertEquals(Integer.valueOf(3), page.viewModel.page.getValue());

        // a song opens its sheet, a video its screen
        page.binding.optionList.scrollToPosition(0);
        AppStart.settle(200);
        firstClickable(page.binding.optionList.getChildAt(0)).performClick();
        AppStart.settle(500);
        assertEquals(1025L, shown(SongDetailSheet.class).getArguments().get("songID"));

        // Back closes the sheet; the presenter is read again from the GenreScreen on top before
        // switching to videos.
        App.currentActivity.onBackPressed();
        AppStart.settle(300);
        page = (TabbedScreenFragment) ((GenreScreen) top()).presenter;
        page.binding.optionThreeButton.performClick();
        AppStart.settle(800);
        firstClickable(page.binding.optionList.getChildAt(0)).performClick();
        AppStart.settle(500);
        // 2006 is the id of the genre's first video, opened on a VideoFragment.
        assertEquals(2006L, shown(VideoFragment.class).getArguments().get("KEY_VIDEO_ID"));
    }

}
