/*
 * Launches MainActivity, then inflates every layout listed in DataBinderMapperImpl.LAYOUT_IDS
 * through DataBindingUtil, recording each failure under its resource name instead of stopping at
 * the first, so one run reports every broken layout. Each inflated tree is walked for buttons with
 * no text and text fields with no hint. Two smaller tests check the words beside the player's skip
 * buttons and that a layout the mapper does not know inflates to no binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import Custom.ToggleButton.ThemedButton;
import activities.MainActivity;
import app.ui.binding.SongFragmentBinding;
import music.radio.ava.AppStart;
import music.radio.ava.ServerTestRunner;

/**
 * Every layout that the binder mapper knows inflates through its binding in the started app, with a word
 * on each button and a hint in each text field.
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutsTest {

    @Test
    public void everyMappedLayoutInflatesThroughItsBindingWithWordedButtonsAndHintedFields() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Lets the started app finish its startup work before layouts are inflated against it.
        AppStart.settle(1000);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The FrameLayout only supplies layout parameters; attachToRoot is false, so it never
        // holds the inflated views.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        int count = DataBinderMapperImpl.LAYOUT_IDS.size();
        for (int i = 0; i < count; i++) {
            // Keys of LAYOUT_IDS are layout resource ids; the entry name turns each into a
            // readable label for the report.
            int layout = DataBinderMapperImpl.LAYOUT_IDS.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
                assertNotNull(name, binding);
                // Runs the binding expressions now, so text and hints that bindings set are
                // present before the word check.
                binding.executePendingBindings();
                // The root must be tagged with this very binding, or later getBinding lookups on
                // screen views would miss it.
                assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
                addWordless(binding.getRoot(), name, failed);
            } catch (Throwable e) {
                // Throwable also catches the AssertionErrors above, so a null binding or a broken
                // tag is recorded like a crash and the loop goes on.
                failed.add(name + ": " + e);
            }
        }
        // Pins the mapper's size at 105; adding or removing a layout that uses data binding must
        // change this number.
        assertEquals(105, count);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** A button whose text neither the layout nor its binding sets, or a text field with no hint. */
    private static void addWordless(View view, String layout, List<String> failed) {
        if (view instanceof EditText ? TextUtils.isEmpty(((EditText) view).getHint())
                : (view instanceof Button || view instanceof ThemedButton) && TextUtils.isEmpty(((TextView) view).getText())) {
            failed.add(layout + ": " + view + " has no word");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addWordless(((ViewGroup) view).getChildAt(i), layout, failed);
            }
        }
    }

    @Test
    public void thePlayersNextAndPreviousButtonsCarryTheirWords() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // A null parent leaves the inflated views detached; only their texts are read.
        SongFragmentBinding player = DataBindingUtil.inflate(LayoutInflater.from(activity), music.radio.ava.R.layout.frg_song, null, false);
        // previousIcon plays the next song and addPlaylistIcon the previous one; the word follows each
        assertEquals("Next", wordAfter(player.previousIcon));
        assertEquals("Previous", wordAfter(player.addPlaylistIcon));
    }

    private static String wordAfter(View button) {
        ViewGroup row = (ViewGroup) button.getParent();
        // Reads the sibling right after the button in the same parent; a button that is the last
        // child, or a next sibling that is not a TextView, makes this throw.
        return ((TextView) row.getChildAt(row.indexOfChild(button) + 1)).getText().toString();
    }

    @Test
    public void anUnmappedLayoutHasNoBinding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // toolbar_main has no entry in the mapper, so DataBindingUtil.inflate returns null for it
        // instead of a binding.
        assertEquals(null, DataBindingUtil.inflate(LayoutInflater.from(activity), music.radio.ava.R.layout.toolbar_main, null, false));
    }
}
