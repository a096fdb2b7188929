/*
 * Mirrors an integer progress value on the player's progress view. For values strictly between 0
 * and 100, it also shows a percentage tooltip above the view.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import music.radio.ava.App;
import music.radio.ava.R;
import com.tomergoldst.tooltips.ToolTip;

public class ProgressObserver4 implements Observer {
    public final PlayerFragment owner;

    public ProgressObserver4(PlayerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer intValue = (Integer) value;
        owner.binding.progressView.setProgress(intValue, false);
        // Any tooltip already anchored to the progress view is dismissed first, so each update
        // leaves at most one on screen.
        owner.progressTimer.findAndDismiss(owner.binding.progressView);
        // show the percentage as a tooltip while the progress is in between
        if (intValue != 0 && intValue != 100){
            ToolTip.Builder style = new ToolTip.Builder(App.appContext, owner.binding.progressView, owner.binding.container, intValue + " %", ToolTip.POSITION_ABOVE);
            style.setAlign(ToolTip.ALIGN_LEFT);
            style.setBackgroundColor(ContextCompat.getColor(App.appContext, R.color.colorPurpleAccent));
            style.setGravity(ToolTip.GRAVITY_CENTER);
            style.setTextAppearance(R.style.TooltipTextAppearance);
            style.setTypeface(owner.utils.getFont(true));
            owner.progressTimer.show(style.build());
        }
    }
}
