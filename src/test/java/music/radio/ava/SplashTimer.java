package music.radio.ava;

import androidx.fragment.app.Fragment;

import app.screen.BaseFragment;
import app.ui.AboutFragment;

/**
 * The splash screen hands over to the main screen from a java.util.Timer 3.5 s of real time after the
 * home data arrived. A test that ends sooner leaves that timer running, and in one JVM it would fire
 * into the next test's app and push the main screen over whatever that test opened. This lets it fire
 * (into the ended app) first.
 */
public final class SplashTimer {

    private SplashTimer() {
    }

    public static void awaitPending() throws InterruptedException {
        if (App.currentActivity == null) {
            return;
        }
        for (Fragment fragment : App.currentActivity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).presenter instanceof AboutFragment
                    && ((AboutFragment) ((BaseFragment) fragment).presenter).loaded) {
                Thread.sleep(3600);
                return;
            }
        }
    }
}
