/*
 * Switches the player screen between fullscreen and normal layout from a Boolean stream. True
 * hides every child of the container except the video container, stretches that one to fill with
 * no margins, sets resize mode 3 and requests landscape. False makes all children visible again,
 * gives the video container a fixed height with equal margins, sets resize mode 1 and requests
 * portrait. A null value changes nothing.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import music.radio.ava.App;
import music.radio.ava.R;

public class VideoFullscreenObserver implements Observer {
    public final PlayerScreenFragment owner;

    public VideoFullscreenObserver(PlayerScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Boolean fullscreen = (Boolean) o;
        if (fullscreen != null) {
            if (fullscreen) {
                for (int i = 0; i < owner.binding.containerLayout.getChildCount(); i++) {
                    View v = owner.binding.containerLayout.getChildAt(i);
                    // Only the child with the video container id stays visible; every other child
                    // is set to GONE, which frees its space.
                    if (v.getId()!=R.id.layoutVideoViewContainer)
                        v.setVisibility(View.GONE);
                    else {
                        // New LinearLayout params replace the old ones, so any earlier size and
                        // margins are dropped. The zero margins match the constructor's default.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lp.bottomMargin = 0;
                        lp.rightMargin = 0;
                        lp.leftMargin = 0;
                        lp.topMargin = 0;
                        v.setLayoutParams(lp);
                        v.requestLayout();
                    }
                }
                owner.binding.playerView.setResizeMode(3);
                // The orientation request goes to App.currentActivity, which must be set when a
                // value arrives.
                App.currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                for (int i = 0; i < owner.binding.containerLayout.getChildCount(); i++) {
                    View v = owner.binding.containerLayout.getChildAt(i);
                    // Every child is made visible again, including any that were hidden before
                    // fullscreen.
                    v.setVisibility(View.VISIBLE);
                    if (v.getId()==R.id.layoutVideoViewContainer) {
                        // getDimension returns pixels as a float, and the int casts drop the
                        // fraction, so a 16.5 px value becomes a 16 px margin on each side.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, (int)(App.context.getResources().getDimension(R.dimen.dimen_250dp)));
                        lp.setMargins((int) App.context.getResources().getDimension(R.dimen.dimen_large),
                                (int) App.context.getResources().getDimension(R.dimen.dimen_large),
                                (int) App.context.getResources().getDimension(R.dimen.dimen_large),
                                (int) App.context.getResources().getDimension(R.dimen.dimen_large));
                        v.setLayoutParams(lp);
                        v.requestLayout();
                    }
                }
                owner.binding.playerView.setResizeMode(1);
                App.currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }
}
