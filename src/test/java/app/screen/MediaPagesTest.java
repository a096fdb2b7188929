package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import activities.MainActivity;
import app.media.Navigator;
import Repository.Remote.Song.SongMediaInfo;
import app.model.CategoryItem;
import app.support.FragmentNavigator;
import app.ui.HomeFragment;
import app.ui.HomeScreenFragment;
import app.ui.SongDetailView;
import app.ui.binding.BottomBarBinding;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;
import ui.HistoryScreenView;

/** Album, artist, artists A-Z and playlist pages opened through the app's routes (issue 7). */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPagesTest {

    private HomeFragment main;

    @Before
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppStart.settle(4000);
        main = (HomeFragment) ((BaseFragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main)).presenter;
    }

    private static Fragment top() {
        return (Fragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        AppStart.collectTexts(view, out);
        return out.toString();
    }

    /** The app's toasts carry their text in a custom view. */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? "no toast" : texts(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void albumPageShowsTheAlbumAndItsTracks() throws Exception {
        Navigator.openAlbum(4001);
        AppStart.settle(1500);

        AlbumFragment page = (AlbumFragment) top();
        String shown = texts(page.getView());
        assertTrue(shown, shown.contains("First Light"));
        // the album's five tracks, in album order, reach the track list
        java.util.List<SongMediaInfo> tracks = ((HomeScreenFragment) page.presenter).adapter.getCurrentList();
        assertEquals(5, tracks.size());
        assertEquals("Morning Light", tracks.get(0).mediaName);
        assertEquals("Harbor Lights", tracks.get(4).mediaName);
    }

    @Test
    public void unknownAlbumGivesTheNoResponseMessage() throws Exception {
        Navigator.openAlbum(999999);
        AppStart.settle(1500);

        assertTrue(toast(), toast().contains("The server does not respond"));
    }

    @Test
    public void artistPageShowsTheArtist() throws Exception {
        Navigator.openArtist("4");
        AppStart.settle(1500);

        String shown = texts(((ArtistPagerFragment) top()).getView());
        assertTrue(shown, shown.contains("Darius Kay"));
    }

    @Test
    public void artistWithoutIdGivesTheNotFoundMessage() throws Exception {
        Navigator.openArtist("null");
        AppStart.settle(300);

        assertTrue(toast(), toast().contains("Artist not found error"));
    }

    @Test
    public void artistsTabListsAllAndFiltersByLetter() throws Exception {
        ((BottomBarBinding) main.binding.bottomBar.binding).artistsContainer.performClick();
        AppStart.settle(800);

        HistoryFragment tab = (HistoryFragment) main.pagerAdapter.fragments.get(1);
        HistoryScreenView presenter = (HistoryScreenView) tab.presenter;
        assertEquals(6, presenter.viewModel.artists.getValue().size());

        CategoryItem letterB = presenter.viewModel.categories.getValue().get(2);
        assertEquals("B", letterB.title);
        presenter.viewModel.onItemClicked(letterB);
        AppStart.settle(800);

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
        assertEquals(7, tracks.size());
        assertEquals("Open Window", tracks.get(1).mediaName);
    }
}
