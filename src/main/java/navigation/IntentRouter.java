/*
 * Routes the intent that started the held activity to a screen. initDecorView sets the decor view
 * first and then calls handleIntent. handleIntent takes an id, type and notification URL from the
 * extras, or a type and id from a VIEW link's path, and passes them to routeAction. routeAction
 * opens a media screen through Navigator, launches a URL, shows the current song's sheet, or falls
 * back to showMainFragment.
 */
package navigation;

import Repository.Remote.MediaBase;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.binding.ClickHandler;
import app.di.AppComponent;
import app.media.MusicPlayer;
import app.media.Navigator;
import app.screen.DetailFragment;
import app.screen.SimpleContentFragment;
import app.screen.SongDetailSheet;
import app.support.FragmentNavigator;

import enums.MediaType;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import music.radio.ava.App;
import music.radio.ava.R;

public class IntentRouter extends ActivityBase
{
    public IntentRouter(AppCompatActivity act)
    {
        super(act);
    }

    @Override
    public void initDecorView(ClickHandler clickHandler) {
        super.initDecorView(clickHandler);
        handleIntent(this.activity.getIntent());
    }

    public final void handleIntent(Intent intent)
    {
        Bundle b = intent.getExtras();
        String action = intent.getAction();

        // No extras gives 0. An "id" stored as a String is parsed, so "42" gives 42; otherwise
        // getInt is used, which yields 0 when the key is absent or holds another type.
        int contentId = b == null ? 0 : b.get("id") instanceof String ?
                        Integer.parseInt(String.valueOf(b.get("id"))) : b.getInt("id");

        if(action != null)
        {
            // Any non-zero id, or any action other than MAIN, first pushes a DetailFragment into
            // the main frame; a plain launcher start without an id skips it.
            if(contentId != 0 ||
               !action.equals(Intent.ACTION_MAIN))
            {
                FragmentNavigator.getInstance()
                        .showFragment(R.id.frame_activity_main, Boolean.TRUE, DetailFragment.newInstance());
            }

            if (Intent.ACTION_VIEW.equals(action))
            {
                Uri appLinkData = intent.getData();
                // A VIEW intent without data stops here, leaving only the DetailFragment pushed
                // above.
                if(appLinkData == null)
                {
                    return;
                }
                List<String> uriSegments = appLinkData.getPathSegments();
                // For a path such as /album/12 the first segment is the type and the second the
                // id; shorter paths fall through to showMainFragment.
                if(uriSegments.size() >= 2) {
                    String type = uriSegments.get(0);
                    // A link whose id is not a number opens the main screen.
                    try {
                        contentId = Integer.parseInt(uriSegments.get(1));
                    } catch (NumberFormatException e) {
                        showMainFragment();
                        return;
                    }
                    routeAction(action, contentId, type, null);
                    return;
                }
            }else {
                // Every non-VIEW action, MAIN included, routes with the extras' type and URL, both
                // null when there are no extras.
                String type = b != null ? b.getString("type") : null;
                String notifValue = b != null ? b.getString("notifOpenUrlValue") : null;
                routeAction(action, contentId, type, notifValue);
                return;
            }
        }

        // Reached when the intent has no action, or when a VIEW link has fewer than two path
        // segments.
        showMainFragment();
    }

    public final void routeAction(
            String action,
            int id,
            String type,
            String notifValue)
    {
        // A non-zero id overrides the action, so a "notifOpenUrl" intent carrying id 5 routes as a
        // media screen and its URL is ignored.
        action = id != 0 ? "notifAlertAction" : action;

        // action must be non-null when id is 0, because switching on a null String throws
        // NullPointerException.
        switch (action){
            case "notifAlertAction":
            case Intent.ACTION_VIEW:
                MediaType mType = MediaType.getType(type);

                // An unknown type opens nothing, not even the main screen.
                if(mType == null) break;

                // Dispatch follows MediaType's declaration order; ordinal 3 and any beyond 4 open
                // nothing.
                switch (mType.ordinal()){
                    case 0:
                        Navigator.openGenre(id);
                        break;
                    case 1:
                        Navigator.openSongList(id);
                        break;
                    case 2:
                        Navigator.openAlbum(id);
                        break;
                    case 4:
                        Navigator.openPlaylist(id);
                        break;
                }

                break;
            case "notifOpenUrl":
                if(notifValue == null || notifValue.trim().equals(""))
                    break;

                App app = App.instance;
                Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                urlIntent.setData(Uri.parse(notifValue));
                // The browsable category limits handlers to activities that accept links, and the
                // new-task flag starts the handler in its own task.
                urlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When no activity can handle the URI, the failure becomes a red toast posted to
                // the main thread.
                try {
                    App.currentActivity.startActivity(urlIntent);
                } catch (ActivityNotFoundException e) {
                    ((AppComponent) app.appComponent).getUtils().showToastAsync(
                            App.appContext.getString(R.string.not_found_act_for_handle),
                            R.color.colorRedPure);
                }
                break;
            case "com.radioava.service.action.showPlayerScreen":
                MediaBase currentSong = MusicPlayer.currentSong;
                // The sheet opens only while a song is set, and its String id must parse as a
                // long.
                if (currentSong != null) {
                    FragmentNavigator.getInstance()
                            .showFragment(R.id.frame_activity_main, Boolean.FALSE,
                                SongDetailSheet.newQuickActionInstance(Long.parseLong(currentSong.getId())));
                }

                break;
            // Covers ACTION_MAIN with id 0, so a normal launch ends at showMainFragment.
            default:
                showMainFragment();
                break;
        }
    }

    public final void showMainFragment() {
        // Returns early when App.instance.getObjectById gives something for the main frame id.
        if (App.instance.getObjectById(R.id.frame_activity_main) != null) {
            return;
        }

        FragmentNavigator navigator = FragmentNavigator.getInstance();
        SimpleContentFragment fragment = SimpleContentFragment.newInstance();

        if (App.currentActivity != null) {
            try {
                FragmentManager fragmentManager = App.currentActivity.getSupportFragmentManager();
                Object current = navigator.findFragment(R.id.frame_activity_main);
                // Replace only when a different fragment is shown
                if (current == null || !current.getClass().equals(fragment.getClass())) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Any exception from building or committing the transaction is swallowed
                    // below, leaving the frame unchanged.
                    transaction.replace(R.id.frame_activity_main, fragment, fragment.getClass().getName());
                    transaction.commit();
                }
            } catch (Exception e) {}
        }
    }
}
