/*
 * Robolectric tests that start MainActivity fresh, wait for the home screen and drive the account
 * screens through their data bindings: the menu behind the home avatar, the sign-in and sign-up
 * forms, a Google sign-in result, the profile screen with an avatar upload from a one-image
 * gallery, and the Downloads tabs. Each outcome is checked on up to three sides: the events
 * ServerTestRunner.server recorded, the user row that UserRepository holds, and the text of the
 * latest toast. The helpers advance the main looper with settle or waitUntil; waitUntil gives up
 * after 3 s without failing, so the assertion that follows reports what did not happen. Sign-ups
 * use uniqueName so each asks for a name not yet used in the run.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import Custom.ToggleButton.ThemedButton;
import activities.MainActivity;
import app.dao.UserInfoDaoImpl;
import app.data.UserRepository;
import app.di.AppComponent;
import app.media.cache.UserInfo;
import app.screen.GoogleSignInScreen;
import app.screen.LibraryScreen;
import app.screen.PhotoPickerFragment;
import app.screen.PlainFragment;
import app.support.FragmentNavigator;
import app.tabs.BrowseTabsAdapter;
import app.ui.binding.DownloadsTabsBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MenuOptionsBinding;
import app.ui.binding.SignUpBindingImpl;
import app.ui.binding.UserProfileBinding;
import app.widgets.WarningDialog;
import music.radio.ava.App;
import music.radio.ava.AppStart;
import music.radio.ava.R;
import music.radio.ava.ServerTestRunner;

/**
 * From the app's start against the stand-in server: sign up, sign in (form and
 * Google), the field checks, the profile screen and the avatar upload.
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * Owns the activity for one test; the window, the fragment manager and the activity's shadow
     * are all read through it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Static, so it keeps counting across the tests of a run and keeps uniqueName's results apart
     * even when the nanoTime part repeats.
     */
    private static int counter;

    @Before
    public void startApp() throws Exception {
        // The app keeps these in statics; a new process starts without them.
        WarningDialog.instance = null;
        // Cleared before setup so the activity builds a fresh navigator rather than one still
        // holding the previous test's fragments.
        FragmentNavigator.instance = null;
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The splash screen moves on to the home screen 3.5 s after the home data arrived.
        long end = System.currentTimeMillis() + 8000;
        while (find(controller.get().getWindow().getDecorView()) == null && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock on 500 ms so delayed posts run; the short real sleep
            // gives background network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(30);
        }
    }

    @After
    public void stopApp() {
        // Clears the static activity reference so the next test does not see this one's activity.
        App.currentActivity = null;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void signUpStoresTheNewUserAndSignInAfterSignOutStoresItAgain() throws Exception {
        String name = uniqueName();
        signUp(name, name + "@mail.test", "secret1");
        // Sign-up is asynchronous; the user row appears only once the server has answered.
        waitUntil(() -> userRepository().getUserInfo() != null);
        settle(200);

        List<String> events = ServerTestRunner.server.events();
        // The server adds the new id after "id=", so only the prefix with the name is matched.
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("signup " + name + " id=")));
        UserInfo stored = userRepository().getUserInfo();
        assertNotNull("the signed-up user is stored", stored);
        assertEquals(name, stored.userName);
        assertEquals(name + "@mail.test", stored.email);
        // The sign-up screen closes back to the home screen.
        assertFalse(currentScreen() instanceof LibraryScreen);

        // Deletes the stored row, after which the repository reports no user signed in.
        signOut();
        assertFalse(userRepository().isLoggedIn());

        signIn(name, "secret1");
        waitUntil(() -> userRepository().getUserInfo() != null);
        settle(200);
        assertTrue(ServerTestRunner.server.events().contains("signin " + name + " ok"));
        stored = userRepository().getUserInfo();
        assertNotNull("the signed-in user is stored", stored);
        assertEquals(name, stored.userName);
        // The password is stored exactly as typed in the form.
        assertEquals("secret1", stored.password);
        assertFalse(currentScreen() instanceof GoogleSignInScreen);
    }

    @Test
    public void signInRefusesEmptyFieldsAndAWrongPasswordGetsTheServersMessage() throws Exception {
        // Event count before any click, compared below to prove refused forms send nothing.
        int before = ServerTestRunner.server.events().size();
        LoginBinding form = openSignIn();
        // A name of only spaces is refused as empty, with the same message as no name.
        type(form.nameInput, "   ");
        type(form.passwordInput, "secret");
        form.signInButton.performClick();
        // latestToastText first asserts that a toast exists, then reads its text.
        assertEquals(string(R.string.name_cant_empty), latestToastText());

        type(form.nameInput, "demo");
        type(form.passwordInput, " ");
        form.signInButton.performClick();
        assertEquals(string(R.string.password_cant_empty), latestToastText());
        settle(300);
        // The settle gives any request time to reach the server before the count is compared.
        assertEquals("no request for a refused form", before, ServerTestRunner.server.events().size());

        // "demo" is a user the stand-in server starts with; its answer to a wrong password is shown.
        type(form.passwordInput, "not-the-password");
        form.signInButton.performClick();
        // Waits on the toast rather than on the store, since a failed sign-in stores nothing.
        waitUntil(() -> string(R.string.user_name_pass_wrong).equals(toastText()));
        assertTrue(ServerTestRunner.server.events().contains("signin demo failed"));
        assertEquals(string(R.string.user_name_pass_wrong), latestToastText());
        // A refused sign-in leaves no user row.
        assertNull(userRepository().getUserInfo());
        // The form is usable again and stays open.
        assertEquals(View.VISIBLE, form.signInButton.getVisibility());
        assertTrue(currentScreen() instanceof GoogleSignInScreen);
    }

    @Test
    public void signUpRefusesEmptyOrMalformedFieldsAndShowsTheServersRejection() throws Exception {
        int before = ServerTestRunner.server.events().size();
        SignUpBindingImpl form = openSignUp();
        // fill sets the name, email and password fields in that order; each case leaves exactly
        // one field empty or wrong.
        fill(form, "", "a@mail.test", "pw");
        form.signUpButton.performClick();
        assertEquals(string(R.string.name_cant_empty), latestToastText());

        fill(form, "someone", " ", "pw");
        form.signUpButton.performClick();
        assertEquals(string(R.string.email_cant_empty), latestToastText());

        fill(form, "someone", "a@mail.test", "");
        form.signUpButton.performClick();
        assertEquals(string(R.string.password_cant_empty), latestToastText());

        fill(form, "someone", "not-an-address", "pw");
        form.signUpButton.performClick();
        // A non-empty text with no address form gets its own message, separate from the
        // empty-email one.
        assertEquals(string(R.string.enter_correct_email_address), latestToastText());
        settle(300);
        assertEquals("no request for a refused form", before, ServerTestRunner.server.events().size());

        // A name the server already has comes back as its error text.
        fill(form, "demo", uniqueName() + "@mail.test", "pw");
        form.signUpButton.performClick();
        // The rejection text comes from the server's answer, not from the app's strings, so it is
        // compared as a literal.
        waitUntil(() -> "This user name is already registered".equals(toastText()));
        assertEquals("This user name is already registered", latestToastText());
        // A rejected sign-up stores nothing and leaves the button usable.
        assertNull(userRepository().getUserInfo());
        assertEquals(View.VISIBLE, form.signUpButton.getVisibility());
    }

    @Test
    public void googleSignInStoresTheAccountTheStandInHandsOver() throws Exception {
        LoginBinding form = openSignIn();
        form.googleSignInButton.performClick();
        // The sign-in request the button started; it carries the intent to answer.
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertNotNull("the Google sign-in request is started", request);

        // Google sign-in is not rebuilt: the test stands in for its screen and hands back an
        // account with an id token, in the library's own JSON form of a signed-in account.
        String email = uniqueName() + "@gmail.test";
        // The account is built from the library's JSON form; the unique email lets the server
        // event below be matched to this test.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"1\",\"tokenId\":\"token-1\",\"email\":\""
                + email + "\",\"displayName\":\"Gina Test\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[\"email\"]}");
        // receiveResult delivers RESULT_OK with the account extra to the activity as the answer to
        // that same request intent.
        shadowOf(controller.get()).receiveResult(request.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        waitUntil(() -> userRepository().getUserInfo() != null);
        settle(200);

        assertTrue(ServerTestRunner.server.events().toString(),
                ServerTestRunner.server.events().contains("google-signin " + email + " ok"));
        UserInfo stored = userRepository().getUserInfo();
        assertNotNull(stored);
        assertEquals(email, stored.email);
        // The display name from the account becomes the stored userDisplayName.
        assertEquals("Gina Test", stored.userDisplayName);
        assertFalse(currentScreen() instanceof GoogleSignInScreen);
    }

    @Test
    public void profileShowsTheStoredUserAndAPickedImageBecomesTheAvatar() throws Exception {
        String name = uniqueName();
        signUp(name, name + "@mail.test", "secret1");
        waitUntil(() -> userRepository().getUserInfo() != null);
        settle(200);

        // With a stored user the home avatar opens the profile screen.
        homeBinding().avatarImage.performClick();
        // With a stored user the avatar opens the profile, not the guest menu.
        settle(300);
        assertTrue(currentScreen() instanceof PhotoPickerFragment);
        PhotoPickerFragment profile = (PhotoPickerFragment) currentScreen();
        SongInfoFragment presenter = (SongInfoFragment) profile.presenter;
        // The stored user name shows in both the title and the subtitle.
        assertEquals(name, presenter.binding.subtitleView.getText().toString());
        assertEquals(name, presenter.binding.titleView.getText().toString());

        // One image in the gallery; the picker lists it, a tap selects it, the button hands it over.
        File image = writePng();
        shadowOf(App.appContext.getContentResolver());
        // Registers the provider under the "media" authority so the picker's MediaStore queries
        // reach GalleryProvider.
        ShadowContentResolver.registerProviderInternal("media", new GalleryProvider(image));
        // Grants the read permission so the picker can query the gallery instead of asking for it.
        shadowOf(controller.get().getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ((UserProfileBinding) profile.binding).coverImage.performClick();
        settle(600);
        // The picker is a child fragment of the profile, found by its tag.
        photopicker.PhotoPickerFragment picker = (photopicker.PhotoPickerFragment)
                profile.getChildFragmentManager().findFragmentByTag("RadioAvaImagePicker");
        assertNotNull("the picker is shown", picker);
        androidx.recyclerview.widget.RecyclerView grid = picker.getView().findViewById(R.id.picker_photos);
        // Measuring and laying the grid out at 600x600 makes it create child views; without this
        // getChildAt(0) has nothing to return.
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        picker.getView().findViewById(R.id.picker_pick_button).performClick();
        // Polls until the stored link points at an uploaded avatar, after the pick button hands
        // the image to the upload.
        waitUntil(() -> userRepository().getUserInfo().imgLink.contains("avatar/"));

        assertTrue(ServerTestRunner.server.events().toString(), ServerTestRunner.server.events().stream()
                .anyMatch(e -> e.equals("avatar " + name + " bytes=" + image.length())));
        UserInfo stored = userRepository().getUserInfo();
        assertTrue(stored.imgLink, stored.imgLink.contains("avatar/"));
        assertEquals(string(R.string.avatar_changed_successfully), latestToastText());
        // The profile's view model holds the same link as the stored row.
        assertEquals(stored.imgLink, presenter.viewModel.profile.getValue().imgLink);
        // The avatar views load the uploaded picture back from the server.
        waitUntil(() -> ServerTestRunner.server.events().contains("avatar-fetch " + name));
        // The fetch event shows the avatar views asked the server for the new picture.
        assertTrue(ServerTestRunner.server.events().toString(), ServerTestRunner.server.events().contains("avatar-fetch " + name));

        // An error object in place of the profile shows its message and keeps the stored avatar.
        String avatar = stored.imgLink;
        // Gson parses the error JSON into UserProfile, giving the handler a response body with
        // status error.
        Repository.Remote.UserProfile.UserProfile refused = new com.google.gson.Gson().fromJson(
                "{\"status\":\"error\",\"data\":{\"error\":\"Image too large\"}}", Repository.Remote.UserProfile.UserProfile.class);
        // The handler is called directly with a null call and a successful HTTP response whose
        // body is the error, so its error branch runs without a network request.
        new app.data.AvatarUploadResponseHandler(userRepository(), stored, new app.viewmodel.ServerErrorCallback(presenter.viewModel))
                .onResponse(null, retrofit2.Response.success(refused));
        assertEquals("Image too large", latestToastText());
        // The stored link is the one from before the refused upload.
        assertEquals(avatar, userRepository().getUserInfo().imgLink);
    }

    /** The account page's Downloads: four tabs side by side with their words; Videos turns the pager. */
    @Test
    public void downloadsPageShowsItsFourTabsWithTheirWordsAndVideosTurnsToTheVideosPage() throws Exception {
        // fifthOptionLayout on the account menu opens the Downloads page.
        menu().fifthOptionLayout.performClick();
        settle(500);
        // AppStart.binding finds the Downloads binding inside the activity's views.
        DownloadsTabsBinding page = AppStart.binding(controller.get(), DownloadsTabsBinding.class);
        ThemedButton[] tabs = {page.btnTracks, page.btnVideos, page.btnAlbums, page.btnPlaylists};
        String[] words = {"Tracks", "Videos", "Albums", "Playlists"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(words[i], tabs[i].getText().toString());
            // Each tab must show its word, have a width and end within the toggle group's width,
            // so none overflows the row.
            assertTrue(words[i] + " in the row", tabs[i].isShown() && tabs[i].getWidth() > 0 && tabs[i].getRight() <= page.toggleGroup.getWidth());
        }
        page.btnVideos.performClick();
        settle(500);
        assertEquals(1, page.viewPager.getCurrentItem());
        // A bold typeface marks the chosen tab; Tracks loses it when Videos is chosen.
        assertTrue(page.btnVideos.getTypeface().isBold() && !page.btnTracks.getTypeface().isBold());
        // the pager hands the user the videos page and takes the tracks page away
        List<Fragment> pages = ((BrowseTabsAdapter) page.viewPager.getAdapter()).fragments;
        // The pager gives the videos page the user-visible hint and takes it from the tracks page.
        assertTrue(pages.get(1).getUserVisibleHint() && !pages.get(0).getUserVisibleHint());
    }

    // ------------------------------------------------------------------ driving the screens

    private LoginBinding openSignIn() throws Exception {
        // firstButton on the account menu opens the sign-in screen.
        menu().firstButton.performClick();
        settle(300);
        assertTrue(currentScreen() instanceof GoogleSignInScreen);
        return (LoginBinding) ((GoogleSignInScreen) currentScreen()).binding;
    }

    private SignUpBindingImpl openSignUp() throws Exception {
        // secondButton on the account menu opens the sign-up screen.
        menu().secondButton.performClick();
        settle(300);
        assertTrue(currentScreen() instanceof LibraryScreen);
        return (SignUpBindingImpl) ((LibraryScreen) currentScreen()).binding;
    }

    /** The account screen, opened the way the home avatar opens it for a guest. */
    private MenuOptionsBinding menu() throws Exception {
        // For a guest the home avatar opens the account menu; with a stored user it opens the
        // profile instead.
        homeBinding().avatarImage.performClick();
        settle(300);
        assertTrue(String.valueOf(currentScreen()), currentScreen() instanceof PlainFragment);
        return (MenuOptionsBinding) ((PlainFragment) currentScreen()).binding;
    }

    private void signUp(String name, String email, String password) throws Exception {
        // Only submits; callers wait for the result themselves.
        SignUpBindingImpl form = openSignUp();
        fill(form, name, email, password);
        form.signUpButton.performClick();
    }

    private void signIn(String name, String password) throws Exception {
        LoginBinding form = openSignIn();
        type(form.nameInput, name);
        type(form.passwordInput, password);
        form.signInButton.performClick();
    }

    /**
     * The code offers no sign-out: the stored row is what makes a user signed in, so signing out
     * is emptying userInfo (in a Room transaction, so its observers hear of it).
     */
    private void signOut() throws Exception {
        // The DAO implementation's database field gives the Room database behind the stored user.
        RoomDatabase database = ((UserInfoDaoImpl) userRepository().userInfoDao).database;
        // Raw SQL is run inside runInTransaction so Room's invalidation tells the observers the
        // table changed.
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM userInfo"));
        settle(200);
    }

    private static void fill(SignUpBindingImpl form, String name, String email, String password) {
        type(form.nameInput, name);
        type(form.emailInput, email);
        type(form.passwordInput, password);
    }

    private static void type(TextView field, String text) {
        // Idling the looper after setText lets text watchers and binding updates run before the
        // next field or click.
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeFragmentBinding homeBinding() {
        HomeFragmentBinding found = find(controller.get().getWindow().getDecorView());
        assertNotNull("home screen with its avatar", found);
        return found;
    }

    private static HomeFragmentBinding find(View view) {
        // A view that is not VISIBLE ends the search there; none of its children are looked at.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // getBinding returns a binding only for a binding's root view, so each view in the tree is
        // tried in turn.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof HomeFragmentBinding) {
            return (HomeFragmentBinding) binding;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first home binding found is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                HomeFragmentBinding inner = find(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private Fragment currentScreen() {
        // The fragment now in the main frame, read fresh on each call.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_activity_main);
    }

    private static UserRepository userRepository() {
        // The repository comes from the app component's provider, the same one the app writes the
        // user to.
        return ((AppComponent) App.instance.appComponent).tokenStoreProvider.get();
    }

    private static String latestToastText() {
        assertNotNull("a toast is shown", ShadowToast.getLatestToast());
        return toastText();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown; otherwise the text of the R.id.text view inside the
        // toast's custom view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** Lets the app and the server work until the condition holds (at most 3 s). */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        // Checks the condition before each 100 ms settle and stops at 3 s of wall-clock time
        // without failing.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
    }

    private static String string(int id) {
        // Reads the app's own text for an id, so the expected messages match whatever the app
        // shows.
        return App.instance.getStringOrEmpty(id);
    }

    private static String uniqueName() {
        // nanoTime mod 100000 gives 0 to 99999, and the counter is appended, for example
        // "user42137x3".
        return "user" + System.nanoTime() % 100000 + "x" + (++counter);
    }

    private static File writePng() throws Exception {
        File file = new File(App.appContext.getCacheDir(), "avatar.png");
        // A tiny 8x8 ARGB bitmap, filled with one colour, keeps the upload small.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        // try-with-resources closes the stream, so the file length is final before the test
        // compares it with the uploaded byte count.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void settle(long millis) throws InterruptedException {
        // Delegates to AppStart.settle so both test files advance the app the same way.
        AppStart.settle(millis);
    }

    /** The device gallery holding one image. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * The file whose path the gallery row reports.
         */
        private final File image;

        GalleryProvider(File image) {
            this.image = image;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true marks the provider as ready.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns the picker reads for an image: id, album name, file path and date added.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_display_name", "_data", "date_added"});
            // Only the external images URI gets the one row; every other URI gets an empty cursor.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{7, "Camera", image.getAbsolutePath(), 1700000000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is read-only: getType returns null and insert, delete and update change
            // nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
