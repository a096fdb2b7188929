/*
 * Drives the started app through Robolectric to check its library features: liked songs, followed
 * artists, user playlists, play history, listen-later and watch-later lists, and the bottom bar
 * after going back. Each test acts through real views and dialogs, lets posted and background work
 * run with AppStart.settle, then checks two things: the rows the app stored, through count() on
 * its database or the component's stores, and the texts the next screen shows. start() clears
 * static singletons before launching MainActivity, so no test sees a dialog, service or current
 * song left by another. The helpers look up fragments and bindings in the activity's fragment
 * manager and view tree.
 */
package app.data;

import static music.radio.ava.AppStart.findBinding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import Repository.Remote.Song.SongMediaInfo;
import app.di.AppComponent;
import app.media.Navigator;
import app.media.cache.CachedSongInfo;
import app.media.cache.UserInfo;
import app.screen.AlbumScreen;
import app.screen.ChartFragment;
import app.screen.ChartScreen;
import app.screen.HomeFragment;
import app.screen.HomeScreen;
import app.screen.ListContentFragment;
import app.screen.SearchScreen;
import app.screen.UserPlaylistDetailFragment;
import app.screen.UserPlaylistEditFragment;
import app.screen.ContentFragment;
import app.screen.ForcedBlurDialogFragment;
import app.screen.SettingsFragment;
import app.support.FragmentNavigator;
import app.ui.binding.ArtistInfoBinding;
import app.ui.binding.PlaylistNameDialogBinding;
import app.ui.PlaylistScreenView;
import app.ui.binding.SongCollectionItemBinding;
import app.ui.binding.SongFragmentBinding;
import app.ui.binding.SongMenuBinding;
import app.ui.binding.VideoFragmentBinding;
import app.viewmodel.LikedSongsViewModel;
import app.widgets.WarningDialog;
import enums.FilterInfoType;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;
import service.ServiceMain;

/** The library lists, from the app's start. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    /**
     * The MainActivity launched in start(); each test gets a newly built one.
     */
    private Activity activity;
    /**
     * The app's dependency graph, read after launch so its stores open the same database the
     * screens write to.
     */
    private AppComponent component;

    /**
     * Runs before each test. It polls up to 40 times at 100 ms, about four seconds, until the main
     * frame holds the DetailFragment host, so screens shown later land on top of it rather than on
     * the splash.
     */
    @Before
    public void start() throws Exception {
        // Several tests read WarningDialog.instance right after a click, so a dialog from an
        // earlier test must not be there to answer them.
        WarningDialog.instance = null;
        ServiceMain.instance = null;
        // a new process has no current song (an earlier test class may have left one playing)
        app.media.MusicPlayer.currentSong = null;
        // setup() takes the activity through create, start and resume, which starts the splash.
        activity = Robolectric.buildActivity(activities.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // the splash hands over to the main host (DetailFragment) first; screens open on top of it
        for (int i = 0; i < 40 && !(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main) instanceof app.screen.DetailFragment); i++) {
            AppStart.settle(100);
        }
        // The loop can also end by running out of rounds; the test then goes on and fails later at
        // its own lookups.
        AppStart.settle(300);
        // App.instance is only set once the activity has launched the app, which is why this read
        // comes last.
        component = (AppComponent) App.instance.appComponent;
    }

    /**
     * Likes a song in the player, then checks the favorites store, the liked list, removal from
     * the list through the confirmation dialog, and that the list's view model leaves the EventBus
     * once its screen closes.
     */
    @Test
    public void likeInThePlayerShowsInLikedSongs() throws Exception {
        // Opens the player for song 1004; 1.5 seconds lets it load the song before its binding is
        // looked up.
        Navigator.openSong(1004);
        AppStart.settle(1500);
        SongFragmentBinding player = binding(SongFragmentBinding.class);
        player.favoriteIcon.performClick();
        AppStart.settle(300);
        boolean stored = false;
        // Ids are stored as strings, so the long 1004 is compared as "1004"; the OR over every
        // stored song makes the check independent of order and of other favorites.
        for (CachedSongInfo s : component.parserProvider.get().getFavoriteSongs()) stored |= "1004".equals(s.id);
        assertTrue("favorite_song_medias holds the song", stored);
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ContentFragment.newInstance());
        AppStart.settle(800);
        // The full window text serves as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(shown(), shown().contains("Night Train"));
        // its heart takes it off the list once confirmed
        PlaylistScreenView liked = (PlaylistScreenView) ((app.screen.BaseFragment) mainScreen()).presenter;
        // With a single liked song, the one row binding under the secondary recycler is that
        // song's; its menuIcon is the heart that removes it.
        findBinding(liked.binding.secondaryRecycler, SongCollectionItemBinding.class).menuIcon.performClick();
        // start() cleared the static instance, so this is the dialog the heart just opened.
        WarningDialog.instance.acceptButton.performClick();
        AppStart.settle(300);
        assertTrue(component.parserProvider.get().getFavoriteSongs().isEmpty());
        // Both the store and the view model's live list must be empty; a screen that only reloaded
        // on restart would pass the first check and fail this one.
        assertTrue("the shown list drops it", liked.viewModel.songs.getValue().isEmpty());
        // closed, the list no longer takes the app's events
        ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
        // The pop runs asynchronously, so the settle is needed before the registration is checked.
        AppStart.settle(300);
        // The view model object is kept from before the pop, so this asks whether the closed
        // screen still listens on the default bus.
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(liked.viewModel));
    }

    /**
     * Seeds a signed-in user, follows artist 4 from its page, and checks the server's record, the
     * local follow state and the list on SettingsFragment.
     */
    @Test
    public void followAnArtistRecordsItOnTheServerAndListsIt() throws Exception {
        // the signed-in user as the sign-in job stores it
        component.tokenStoreProvider.get().insertUserInfo(new UserInfo(1, "1", "demo", "Demo User", "demo123", "demo@example.com", ""));
        Navigator.openArtist("4");
        AppStart.settle(1500);
        ArtistInfoBinding artist = binding(ArtistInfoBinding.class);
        // secondButton is the artist page's button that the checks below expect to follow the
        // artist.
        artist.secondButton.performClick();
        AppStart.settle(1000);
        // The recorded event joins the user name from the seeded UserInfo with the artist id:
        // "follow demo" plus "artist=4".
        assertTrue(serverEvents().toString(), serverEvents().contains("follow demo artist=4"));
        // The local reader must agree with the server, so the follow is kept on both sides.
        assertTrue(component.readerProvider.get().isFollowing("4"));
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, SettingsFragment.newInstance());
        AppStart.settle(800);
        // SettingsFragment is the screen on which the test expects followed artists, here artist 4
        // shown as Darius Kay.
        assertTrue(shown(), shown().contains("Darius Kay"));
    }

    /**
     * A blank name is refused with a hint and nothing stored; a real name is stored once and
     * listed on ChartFragment.
     */
    @Test
    public void userPlaylistNeedsANameThenIsStoredAndListed() throws Exception {
        FragmentNavigator.getInstance().showDialog(ForcedBlurDialogFragment.newInstance());
        AppStart.settle(500);
        PlaylistNameDialogBinding dialog = binding(PlaylistNameDialogBinding.class);
        // Only spaces: the dialog is expected to treat a whitespace-only name as empty.
        dialog.editPlaylistName.setText("   ");
        dialog.btnSave.performClick();
        AppStart.settle(200);
        // The error is shown in the dialog's hint text, not as a toast, so it can be read from the
        // view model.
        assertEquals(activity.getString(R.string.toast_playlist_name_empty_error), dialog.viewModel.hintText.getValue());
        assertEquals(0, count("user_playlists"));

        // The same binding is used again because a refused save leaves the dialog open.
        dialog.editPlaylistName.setText("Road Trip");
        dialog.btnSave.performClick();
        AppStart.settle(300);
        // Exactly one row: the refused attempt wrote nothing.
        assertEquals(1, count("user_playlists"));
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ChartFragment.newInstance());
        AppStart.settle(800);
        assertTrue(shown(), shown().contains("Road Trip"));
    }

    /**
     * A name already in use is refused with its own hint, the dialog stays open and no second row
     * is written.
     */
    @Test
    public void aTakenPlaylistNameIsRefused() throws Exception {
        // getEventLog().insert seeds a user playlist named Road Trip; the row count below confirms
        // it goes into user_playlists.
        component.getEventLog().insert("Road Trip");
        FragmentNavigator.getInstance().showDialog(ForcedBlurDialogFragment.newInstance());
        AppStart.settle(500);
        PlaylistNameDialogBinding dialog = binding(PlaylistNameDialogBinding.class);
        dialog.editPlaylistName.setText("Road Trip");
        dialog.btnSave.performClick();
        AppStart.settle(200);
        assertEquals(activity.getString(R.string.toast_playlist_name_exists_error), dialog.viewModel.hintText.getValue());
        // fragment() throws if the dialog fragment is gone, and getDialog().isShowing() fails if
        // it is only hidden.
        assertTrue("the dialog stays open to show it", ((DialogFragment) fragment(ForcedBlurDialogFragment.class)).getDialog().isShowing());
        // Still the single seeded row: the duplicate name was not inserted.
        assertEquals(1, count("user_playlists"));
    }

    /**
     * The remove button on a user playlist row opens a confirmation: deny keeps the playlist,
     * accept deletes it and the row leaves the list.
     */
    @Test
    public void removingAUserPlaylistAsksFirst() throws Exception {
        component.getEventLog().insert("Road Trip");
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ChartFragment.newInstance());
        AppStart.settle(800);
        // findViewById returns the first matching view; with one playlist seeded, that is the Road
        // Trip row's remove button.
        mainScreen().getView().findViewById(R.id.imgRemoveMyPlaylistItem).performClick();
        AppStart.settle(300);
        // Denying must leave the database untouched.
        WarningDialog.instance.denyButton.performClick();
        AppStart.settle(300);
        assertEquals(1, count("user_playlists"));

        // A second tap opens a new dialog, since the first one was dismissed by the deny.
        mainScreen().getView().findViewById(R.id.imgRemoveMyPlaylistItem).performClick();
        AppStart.settle(300);
        WarningDialog.instance.acceptButton.performClick();
        AppStart.settle(500);
        assertEquals(0, count("user_playlists"));
        assertFalse(textsOf(mainScreen()), textsOf(mainScreen()).contains("Road Trip"));
    }

    /**
     * Playing a song, opening an album and watching a video each write one history row, and
     * ChartScreen's three tabs list them.
     */
    @Test
    public void playedSongOpenedAlbumAndWatchedVideoAreListedInTheHistoryTabs() throws Exception {
        // Every data source reports 180000 ms (three minutes) with no preparation delay, so the
        // shadow MediaPlayer can prepare any stream the player sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        // the playback service, as the system starts it for the player
        ServiceController<ServiceMain> service = Robolectric.buildService(ServiceMain.class,
                new Intent(activity, ServiceMain.class)).create().startCommand(0, 1);
        // The song row only appears once the service is running, which is why the service is
        // started first.
        Navigator.openSong(1004);
        // the player starts the stream a second after its service and then records the song
        for (int i = 0; i < 40 && count("history_song_medias") == 0; i++) AppStart.settle(100);
        // Each poll below waits up to three seconds (30 × 100 ms) for its history table to get a
        // row.
        Navigator.openAlbum(4001);
        for (int i = 0; i < 30 && count("history_album_medias") == 0; i++) AppStart.settle(100);
        Navigator.openVideo(2012);
        for (int i = 0; i < 30 && count("history_video_medias") == 0; i++) AppStart.settle(100);
        // Exactly one row each: opening a media item records it once, not per screen update.
        assertEquals(1, count("history_song_medias"));
        assertEquals(1, count("history_album_medias"));
        assertEquals(1, count("history_video_medias"));

        // ChartScreen holds the three history tabs as fragments; a second's settle lets each tab
        // load its list.
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ChartScreen.newInstance());
        AppStart.settle(1000);
        // the three tabs: songs, videos, albums
        assertTrue(textsOf(fragment(SearchScreen.class)), textsOf(fragment(SearchScreen.class)).contains("Night Train"));
        // AlbumScreen is the tab the test expects to show the watched video and HomeScreen the
        // opened album; fragment() finds each by class in the activity's fragment manager.
        assertTrue(textsOf(fragment(AlbumScreen.class)), textsOf(fragment(AlbumScreen.class)).contains("Tour Film"));
        assertTrue(textsOf(fragment(HomeScreen.class)), textsOf(fragment(HomeScreen.class)).contains("First Light"));
        // Destroys the service started above so it does not carry over into the next test.
        service.destroy();
    }

    /**
     * The song options sheet adds a song to listen-later; the list shows it, its letter chips
     * filter it, and the same option removes it again.
     */
    @Test
    public void listenLaterFromTheSongOptionsIsStoredListedAndTakenBack() throws Exception {
        Navigator.openSong(1004);
        AppStart.settle(1500);
        // img_second_toolbar on the player screen opens the options sheet whose binding is
        // SongMenuBinding.
        mainScreen().getView().findViewById(R.id.img_second_toolbar).performClick();
        AppStart.settle(500);
        SongMenuBinding options = binding(SongMenuBinding.class);
        options.listenLaterLayout.performClick();
        AppStart.settle(300);
        // The store is checked directly, so a change that only updated the sheet's icon would fail
        // here.
        assertTrue(component.listenLaterStoreProvider.get().isListenLater("1004"));

        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ListContentFragment.newInstance());
        AppStart.settle(800);
        assertTrue(textsOf(mainScreen()), textsOf(mainScreen()).contains("Night Train"));
        // its letter chips narrow the list
        ((app.ui.ListenLaterPresenter) ((app.screen.BaseFragment) mainScreen()).presenter).binding.primaryRecycler.scrollToPosition(19);
        // The chips sit in a RecyclerView that only creates views near its scroll position;
        // scrolling brings the S chip into reach for clickText.
        AppStart.settle(200);
        clickText("S");
        AppStart.settle(300);
        // Night Train starts with N, so the S filter must hide it.
        assertFalse(textsOf(mainScreen()), textsOf(mainScreen()).contains("Night Train"));

        // the same option a second time takes the song back out
        Navigator.openSong(1004);
        // The player is already set up from before, so a shorter settle is enough.
        AppStart.settle(1200);
        mainScreen().getView().findViewById(R.id.img_second_toolbar).performClick();
        AppStart.settle(500);
        // A new lookup is needed because the options sheet shown now is a new instance.
        binding(SongMenuBinding.class).listenLaterLayout.performClick();
        AppStart.settle(300);
        // The second tap toggles: the song is no longer stored as listen-later.
        assertFalse(component.listenLaterStoreProvider.get().isListenLater("1004"));
    }

    /**
     * A video marked watch-later from its player appears on HomeFragment, where the test expects
     * the watch-later list.
     */
    @Test
    public void watchLaterVideoIsListed() throws Exception {
        Navigator.openVideo(2012);
        AppStart.settle(1500);
        // 1.5 seconds earlier lets the video screen load, so its binding and button exist.
        binding(VideoFragmentBinding.class).watchLaterButton.performClick();
        AppStart.settle(300);
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, HomeFragment.newInstance());
        AppStart.settle(800);
        assertTrue(textsOf(mainScreen()), textsOf(mainScreen()).contains("Tour Film"));
    }

    /**
     * Adds a song and a video to a seeded user playlist from their screens, checks both join
     * tables, then removes each from the playlist page after confirmation.
     */
    @Test
    public void songAndVideoAddedToAUserPlaylistShowOnItsPageAndCanBeRemoved() throws Exception {
        component.getEventLog().insert("Road Trip");
        Navigator.openSong(1004);
        AppStart.settle(1500);
        mainScreen().getView().findViewById(R.id.img_second_toolbar).performClick();
        AppStart.settle(500);
        // The add-to-playlist option opens a chooser listing user playlists; clickText taps the
        // seeded one.
        binding(SongMenuBinding.class).addToPlaylistLayout.performClick();
        AppStart.settle(500);
        clickText("Road Trip");
        AppStart.settle(300);
        // user_songs_playlists links songs to user playlists; one row means one link was added.
        assertEquals(1, count("user_songs_playlists"));

        Navigator.openVideo(2012);
        AppStart.settle(1500);
        binding(VideoFragmentBinding.class).addToPlaylistButton.performClick();
        AppStart.settle(500);
        clickText("Road Trip");
        AppStart.settle(300);
        // Videos go to their own join table, user_videos_playlists.
        assertEquals(1, count("user_videos_playlists"));

        // the playlist page's two tabs, each on its own
        long playlistId = ((app.dao.UserPlaylistDaoImpl) component.getEventLog().dao).findByName("Road Trip").id;
        // The playlist id, looked up by name, selects which playlist UserPlaylistEditFragment
        // shows; here it is expected to show the video.
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, UserPlaylistEditFragment.newUserPlaylistInstance(playlistId));
        AppStart.settle(800);
        assertTrue(textsOf(mainScreen()), textsOf(mainScreen()).contains("Tour Film"));
        // the video row's remove button asks first, then takes the video out of the playlist
        mainScreen().getView().findViewById(R.id.imgRemoveVideoCollectionItem).performClick();
        // The remove button only opens the dialog; nothing is deleted until accept.
        AppStart.settle(300);
        WarningDialog.instance.acceptButton.performClick();
        AppStart.settle(500);
        assertEquals(0, count("user_videos_playlists"));
        // The page must drop the row itself, without being reopened.
        assertFalse(textsOf(mainScreen()), textsOf(mainScreen()).contains("Tour Film"));

        // UserPlaylistDetailFragment for the same id is expected to list the playlist's songs.
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, UserPlaylistDetailFragment.newUserPlaylistInstance(playlistId));
        AppStart.settle(800);
        // The fragment is kept in a variable so the checks below keep looking at this page while
        // dialogs come and go.
        Fragment songs = mainScreen();
        assertTrue(textsOf(songs), textsOf(songs).contains("Night Train"));

        // the song row's remove button asks too: cancel keeps the song, accept takes it out
        songs.getView().findViewById(R.id.imgRemoveSongCollectionItem).performClick();
        AppStart.settle(300);
        // Deny first: the link row and the shown song must both remain.
        WarningDialog.instance.denyButton.performClick();
        AppStart.settle(300);
        assertEquals(1, count("user_songs_playlists"));
        assertTrue(textsOf(songs), textsOf(songs).contains("Night Train"));
        // A second tap opens a new dialog, this time accepted.
        songs.getView().findViewById(R.id.imgRemoveSongCollectionItem).performClick();
        AppStart.settle(300);
        WarningDialog.instance.acceptButton.performClick();
        AppStart.settle(500);
        assertEquals(0, count("user_songs_playlists"));
        assertFalse(textsOf(songs), textsOf(songs).contains("Night Train"));
    }

    /**
     * Likes three songs, opens the liked list, sorts it by name through the filter sheet, checks
     * that tapping the chosen option again leaves the sheet open, then narrows the list by letter.
     */
    @Test
    public void likedSongsNarrowByLetterAndSortByNameInTheFilterSheet() throws Exception {
        // Each pass opens one song from the player, likes it and goes back, so the list ends with
        // three songs.
        for (long id : new long[]{1004, 1002, 1005}) {
            Navigator.openSong(id);
            SongFragmentBinding player = null;
            for (int i = 0; i < 30 && (player == null || player.viewModel == null || player.viewModel.currentSong.getValue() == null
                    || !String.valueOf(id).equals(player.viewModel.currentSong.getValue().song.getId())); i++) {
                // Polls up to three seconds until the shown player's current song is this id;
                // tapping earlier could like the song from the previous pass.
                AppStart.settle(100);
                // The view is null while the fragment is between states; the loop then simply
                // waits another round.
                player = mainScreen().getView() == null ? null : findBinding(mainScreen().getView(), SongFragmentBinding.class);
            }
            // If the poll ran out, player may still be null or on another song; the test then
            // fails here or in the count below.
            player.favoriteIcon.performClick();
            AppStart.settle(200);
            // back from the player; a player already on screen is not opened again
            ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
            // Lets the pop finish, so the next openSong is not handled as a player that is already
            // open.
            AppStart.settle(200);
        }
        // Three distinct favorites: each pass stored its own song.
        assertEquals(3, count("favorite_song_medias"));
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ContentFragment.newInstance());
        AppStart.settle(800);
        // The view model is kept so filter type and song list can be read after each sheet action.
        LikedSongsViewModel liked = ((PlaylistScreenView) ((app.screen.BaseFragment) mainScreen()).presenter).viewModel;

        // the sort sheet: song name
        mainScreen().getView().findViewById(R.id.img_main_toolbar).performClick();
        // Gives the filter sheet time to open before its option is tapped by text.
        AppStart.settle(500);
        clickText(activity.getString(R.string.song_name));
        AppStart.settle(300);
        assertEquals(FilterInfoType.SONG_NAME, liked.filterType.getValue());
        // The ids map to these three names; names() joins them in list order, so this checks
        // alphabetical sorting.
        assertEquals("Night Train,Open Window,Silver River", names(liked.songs.getValue()));
        // the option already chosen is marked and a tap on it changes nothing
        mainScreen().getView().findViewById(R.id.img_main_toolbar).performClick();
        AppStart.settle(500);
        // Tapping the option already chosen must not close the sheet or change the filter.
        clickText(activity.getString(R.string.song_name));
        AppStart.settle(300);
        assertEquals(FilterInfoType.SONG_NAME, liked.filterType.getValue());
        // isAdded is still true: the sheet was not dismissed by the repeat tap.
        assertTrue("the sheet stays open", fragment(app.screen.FilterSheet.class).isAdded());
        ((DialogFragment) fragment(app.screen.FilterSheet.class)).dismiss();
        // Lets the dismissal finish so clickText below does not find the sheet's texts.
        AppStart.settle(300);

        // the letter chips narrow the list
        ((androidx.recyclerview.widget.RecyclerView) mainScreen().getView().findViewById(R.id.recyclerAlphabetLikedSongsFrg)).scrollToPosition(19);
        // Scrolls the letter chip row so that the S chip exists as a view.
        AppStart.settle(200);
        clickText("S");
        AppStart.settle(300);
        // Only Silver River starts with S; the name sort stays in force.
        assertEquals("Silver River", names(liked.songs.getValue()));
        assertFalse(textsOf(mainScreen()), textsOf(mainScreen()).contains("Night Train"));
    }

    /**
     * Opens My Music from the bottom bar, goes into one of its screens and back, then checks that
     * the rebuilt main screen shows the My Music page and that Home switches back.
     */
    @Test
    public void afterBackFromAScreenOfATabTheBarShowsThatTabAndHomeGoesHome() throws Exception {
        // The bar's icon itself may not carry the click listener, so the click goes to its nearest
        // clickable ancestor.
        AppStart.clickableAncestor(mainBinding().bottomBar.binding.myMusicIcon).performClick();
        AppStart.settle(300);
        clickText(activity.getString(R.string.my_playlists));
        AppStart.settle(500);
        // onBackPressed pops the My Playlists screen, and the main screen is rebuilt from its
        // saved state.
        activity.onBackPressed();
        AppStart.settle(500);

        // the rebuilt main screen shows My Music, and its bar says so
        app.ui.binding.MainActivityBinding2 main = mainBinding();
        // The binding is read again after the pop because the main screen is a new instance; page
        // 4 is the one the test expects for My Music.
        assertEquals(4, main.viewPager.getCurrentItem());
        // A white label marks the selected tab.
        assertEquals(activity.getColor(R.color.colorWhitePure), main.bottomBar.binding.myMusicLabel.getCurrentTextColor());
        AppStart.clickableAncestor(main.bottomBar.binding.homeIcon).performClick();
        AppStart.settle(300);
        // Page 2 is Home; the My Music label goes back to gray when it loses selection.
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(activity.getColor(R.color.colorGray), main.bottomBar.binding.myMusicLabel.getCurrentTextColor());
    }

    /**
     * The presenter of the main frame's fragment, cast to app.ui.HomeFragment; with any other
     * screen on top, the cast throws ClassCastException.
     */
    private app.ui.binding.MainActivityBinding2 mainBinding() {
        return ((app.ui.HomeFragment) ((app.screen.BaseFragment) mainScreen()).presenter).binding;
    }

    /**
     * Joins the media names with commas and no spaces, with no separator before the first: [Night
     * Train, Open Window] gives "Night Train,Open Window"; an empty list gives "".
     */
    private static String names(List<SongMediaInfo> songs) {
        StringBuilder out = new StringBuilder();
        for (SongMediaInfo s : songs) out.append(out.length() == 0 ? "" : ",").append(s.getMediaName());
        return out.toString();
    }

    /**
     * The fragment now in frame_activity_main, the top screen of the main frame, or null if there
     * is none.
     */
    private Fragment mainScreen() {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
    }

    /**
     * The first added fragment of this class in the activity's own fragment manager, dialogs
     * included; child fragment managers are not searched. Fails the test with an AssertionError
     * when none is found.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * The same search as fragment(), but in the given parent's child fragment manager.
     */
    private static Fragment child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName() + " not in " + parent);
    }

    private static String textsOf(Fragment f) {
        return textsOf(f.getView());
    }

    private static String textsOf(View v) {
        // AppStart.texts gathers the visible texts under the view into one string, which the tests
        // search and use as failure messages.
        return AppStart.texts(v);
    }

    /**
     * Taps a shown view carrying this text in the activity.
     */
    private void clickText(String text) {
        AppStart.clickText((FragmentActivity) activity, text);
    }

    /**
     * Counts the rows of a table through the same Room database the app writes to; the table name
     * is built into the SQL, and only the test's literal names are passed in.
     */
    private int count(String table) {
        android.database.Cursor c = component.httpClientProvider.get().database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table);
        try {
            c.moveToFirst();
            // COUNT(*) always returns one row, so moving to the first row and reading column 0
            // gives the count; the finally closes the cursor even if the read throws.
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    private String shown() {
        // Texts of the whole activity window, used as failure messages.
        return AppStart.texts(activity.getWindow().getDecorView().getRootView());
    }

    /** The binding of the given class in the shown screens and dialogs. */
    private <T extends ViewDataBinding> T binding(Class<T> type) {
        return AppStart.binding((FragmentActivity) activity, type);
    }

    /** What the stand-in server recorded; the runner's field is read outside the sandbox, where it is set. */
    @SuppressWarnings("unchecked")
    private static List<String> serverEvents() throws Exception {
        // Class.forName with the system class loader gets the runner class as loaded outside
        // Robolectric's sandbox, a different Class object from ServerTestRunner.class here;
        // getField("server").get(null) then reads its public static field.
        Object server = Class.forName(ServerTestRunner.class.getName(), true, ClassLoader.getSystemClassLoader()).getField("server").get(null);
        return ((stub.server.ApiServer) server).events();
    }
}
