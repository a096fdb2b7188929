package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import app.support.FragmentNavigator;
import app.ui.binding.BottomBarBinding;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** Home, browse, a "see all" list and the genres, opened from the app's start (issue 6). */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseScreensTest {

    private HomeFragment main;

    @Before
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppStart.settle(4000);
        app.screen.BaseFragment host = (app.screen.BaseFragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
        main = (HomeFragment) host.presenter;
    }

    private BottomBarBinding bottomBar() {
        return (BottomBarBinding) main.binding.bottomBar.binding;
    }

    private Fragment tab(int position) {
        return main.pagerAdapter.fragments.get(position);
    }

    private static Fragment top() {
        return (Fragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        AppStart.collectTexts(view, out);
        return out.toString();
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
        HomeScreenFragment2 home = (HomeScreenFragment2) ((ArtistScreen) tab(2)).presenter;
        new HomeNewSongsClickListener(home).onClick(null);
        AppStart.settle(500);

        SongsFragment list = (SongsFragment) top();
        ListScreenFragment presenter = (ListScreenFragment) list.presenter;
        // the home data's first page, followed at once by page 2 from the server
        assertEquals(20, presenter.adapter.getItemCount());
        assertEquals("Lantern", presenter.viewModel.songs.getValue().get(10).getSongName());

        RecyclerView recycler = presenter.binding.playlistRecycler;
        recycler.scrollBy(0, 100000);
        AppStart.settle(1500);

        // scrolling to the end asks for page 3, the last five songs
        assertEquals(Integer.valueOf(3), presenter.viewModel.page.getValue());
        assertEquals(25, presenter.adapter.getItemCount());
    }
}
