package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import app.di.AppComponent;
import app.media.Navigator;
import app.media.cache.CachedSongInfo;
import app.media.cache.UserInfo;
import app.screen.ChartFragment;
import app.screen.ContentFragment;
import app.screen.ForcedBlurDialogFragment;
import app.screen.SettingsFragment;
import app.support.FragmentNavigator;
import app.ui.binding.ArtistInfoBinding;
import app.ui.binding.PlaylistNameDialogBinding;
import app.ui.binding.SongFragmentBinding;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/** Jobs F19-F25: the library lists, from the app's start. */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    private Activity activity;
    private AppComponent component;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(activities.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // the splash hands over to the main host (DetailFragment) first; screens open on top of it
        for (int i = 0; i < 40 && !(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_activity_main) instanceof app.screen.DetailFragment); i++) {
            AppStart.settle(100);
        }
        AppStart.settle(300);
        component = (AppComponent) App.instance.appComponent;
    }

    @Test
    public void likeInThePlayerShowsInLikedSongs() throws Exception {
        Navigator.openSong(1004);
        AppStart.settle(1500);
        SongFragmentBinding player = binding(SongFragmentBinding.class);
        player.favoriteIcon.performClick();
        AppStart.settle(300);
        boolean stored = false;
        for (CachedSongInfo s : component.parserProvider.get().getFavoriteSongs()) stored |= "1004".equals(s.id);
        assertTrue("favorite_song_medias holds the song", stored);
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ContentFragment.newInstance());
        AppStart.settle(800);
        assertTrue(shown(), shown().contains("Night Train"));
    }

    @Test
    public void followAnArtistRecordsItOnTheServerAndListsIt() throws Exception {
        // the signed-in user as the sign-in job stores it
        component.tokenStoreProvider.get().insertUserInfo(new UserInfo(1, "1", "demo", "Demo User", "demo123", "demo@example.com", ""));
        Navigator.openArtist("4");
        AppStart.settle(1500);
        ArtistInfoBinding artist = binding(ArtistInfoBinding.class);
        artist.secondButton.performClick();
        AppStart.settle(1000);
        assertTrue(serverEvents().toString(), serverEvents().contains("follow demo artist=4"));
        assertTrue(component.readerProvider.get().isFollowing("4"));
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, SettingsFragment.newInstance());
        AppStart.settle(800);
        assertTrue(shown(), shown().contains("Darius Kay"));
    }

    @Test
    public void userPlaylistNeedsANameThenIsStoredAndListed() throws Exception {
        FragmentNavigator.getInstance().showDialog(ForcedBlurDialogFragment.newInstance());
        AppStart.settle(500);
        PlaylistNameDialogBinding dialog = binding(PlaylistNameDialogBinding.class);
        dialog.editPlaylistName.setText("   ");
        dialog.btnSave.performClick();
        AppStart.settle(200);
        assertEquals(activity.getString(R.string.toast_playlist_name_empty_error), dialog.viewModel.hintText.getValue());
        assertEquals(0, count("user_playlists"));

        dialog.editPlaylistName.setText("Road Trip");
        dialog.btnSave.performClick();
        AppStart.settle(300);
        assertEquals(1, count("user_playlists"));
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ChartFragment.newInstance());
        AppStart.settle(800);
        assertTrue(shown(), shown().contains("Road Trip"));
    }

    private int count(String table) {
        android.database.Cursor c = component.httpClientProvider.get().database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table);
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    private String shown() {
        StringBuilder out = new StringBuilder();
        AppStart.collectTexts(activity.getWindow().getDecorView().getRootView(), out);
        return out.toString();
    }

    /** The binding of the given class in the shown screens and dialogs. */
    private <T extends ViewDataBinding> T binding(Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View root = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f.getView();
            T b = find(root, type);
            if (b != null) return b;
        }
        T b = find(activity.getWindow().getDecorView(), type);
        assertNotNull(type.getSimpleName() + " shown", b);
        return b;
    }

    private static <T extends ViewDataBinding> T find(View v, Class<T> type) {
        if (v == null) return null;
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) return type.cast(b);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** What the stand-in server recorded; the runner's field is read outside the sandbox, where it is set. */
    @SuppressWarnings("unchecked")
    private static List<String> serverEvents() throws Exception {
        Object server = Class.forName(ServerTestRunner.class.getName(), true, ClassLoader.getSystemClassLoader()).getField("server").get(null);
        return ((stub.server.ApiServer) server).events();
    }
}
