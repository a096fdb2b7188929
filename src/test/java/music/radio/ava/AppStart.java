package music.radio.ava;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, run by hand (see README): starts the stand-in server, creates the app from the
 * manifest, launches the launcher activity with an optional link (-Dstart.uri) or extras
 * (-Dstart.extras=id=1,type=album), runs the main looper until the screen has loaded, prints the texts
 * on screen and saves a PNG of the window (-Dstart.png, default target/start.png).
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = launchIntent();
        String qualifiers = System.getProperty("start.qualifiers", "");
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Class<? extends Activity> launcher = Class.forName("activities.MainActivity").asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        settle(Long.getLong("start.millis", 4000));
        View root = controller.get().getWindow().getDecorView().getRootView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== texts on screen ==\n" + texts);
        File png = new File(System.getProperty("start.png", "target/start.png"));
        savePng(root, png);
        System.out.println("== window saved to " + png.getAbsolutePath());
    }

    private static Intent launchIntent() {
        String uri = System.getProperty("start.uri");
        Intent intent = uri == null || uri.isEmpty()
                ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        String action = System.getProperty("start.action");
        if (action != null && !action.isEmpty()) {
            intent.setAction(action);
        }
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return intent;
    }

    /** Lets the main looper and the network threads run for the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    public static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** The texts of the visible views under view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collectTexts(view, out);
        return out.toString();
    }

    /** The first visible text view under v that shows exactly this text, or null. */
    public static View findShownText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findShownText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first view under view (itself included) with a click listener, or null. */
    public static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The binding of the given class in the activity's shown screens and dialogs; fails when there is none. */
    public static <T extends ViewDataBinding> T binding(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T b = findBinding(rootOf(f), type);
            if (b != null) return b;
        }
        T b = findBinding(activity.getWindow().getDecorView(), type);
        assertNotNull(type.getSimpleName() + " shown", b);
        return b;
    }

    /** What a shown fragment draws in: its dialog's window for a dialog, else its view. */
    public static View rootOf(Fragment f) {
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f.getView();
    }

    /** The view itself or its nearest ancestor with a click listener, or null. */
    public static View clickableAncestor(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** Clicks the clickable row that shows the text, in the shown dialogs first, then the screens. */
    public static void clickText(FragmentActivity activity, String text) {
        List<Fragment> shown = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        Collections.reverse(shown);
        for (Fragment f : shown) {
            View v = findShownText(rootOf(f), text);
            if (v != null && (f instanceof DialogFragment || f.isVisible())) {
                View row = clickableAncestor(v);
                assertNotNull("\"" + text + "\" can be tapped", row);
                row.performClick();
                return;
            }
        }
        StringBuilder all = new StringBuilder();
        for (Fragment f : shown) {
            all.append("[").append(f.getClass().getSimpleName()).append(" visible=").append(f.isVisible()).append("] ");
            if (rootOf(f) != null) collectTexts(rootOf(f), all);
        }
        throw new AssertionError("no \"" + text + "\" on screen: " + all.toString().replace('\n', '|'));
    }

    /** The first binding of the given class under v (itself included), or null. */
    public static <T extends ViewDataBinding> T findBinding(View v, Class<T> type) {
        if (v == null) return null;
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) return type.cast(b);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = findBinding(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void savePng(View root, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
