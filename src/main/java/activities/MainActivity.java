package activities;

import android.content.Intent;
import android.view.View;

import app.main.BaseMainActivity;
import app.screen.BaseFragment;
import app.support.FragmentNavigator;

import music.radio.ava.App;
import music.radio.ava.R;

/**
 * The launcher. BaseMainActivity binds activity_main and hands the intent to IntentRouter; this
 * class adds the intents other parts of the app use to reopen it, the click forwarding and the
 * back press of the screen shown in frame_activity_main.
 */
public class MainActivity extends BaseMainActivity {

    /**
     * Opens the media item of the given type and id. IntentRouter reads "id" and "type" and
     * routes the "notifAlertAction" action to the item's screen.
     */
    public static Intent getMediaIntent(int id, String type) {
        Intent intent = new Intent(App.appContext, MainActivity.class);
        intent.setAction("notifAlertAction");
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Opens url in a browser. IntentRouter reads "notifOpenUrlValue" for the "notifOpenUrl"
     * action.
     */
    public static Intent getRedirectIntent(String url) {
        Intent intent = new Intent(App.appContext, MainActivity.class);
        intent.setAction("notifOpenUrl");
        intent.putExtra("notifOpenUrlValue", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * singleTask: links, push taps and the player notification reach a running app here; they are
     * routed as the start's intent is.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        controller.initDecorView(clickHandler);
    }

    @Override
    public void onClick(View view) {
        clickHandler.onClick(view);
    }

    /**
     * The screen in frame_activity_main decides: back to the home tab, the exit dialog or a pop.
     */
    @Override
    public void onBackPressed() {
        Object current = FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
