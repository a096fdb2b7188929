/*
 * Mirrors an integer progress onto the player screen's circular indicator and labels it with a
 * tooltip showing the percentage.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import com.tomergoldst.tooltips.ToolTip;
import androidx.lifecycle.Observer;

import music.radio.ava.App;
import music.radio.ava.R;

import app.ui.binding.VideoPlayerBinding;

public class ProgressObserver implements Observer {
    public final PlayerScreenFragment owner;

    public ProgressObserver(PlayerScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Integer progress = (Integer) o;
        // Acts only when the value differs from what the indicator shows, so a repeated value
        // neither restarts the animation nor rebuilds the tooltip.
        if (progress.intValue() != owner.binding.circularProgress.getProgress()) {
            owner.binding.circularProgress.setProgress(progress, true);
            int progressValue = progress;
            // The old tooltip on the indicator is dismissed before any new one is built. At 100,
            // or while seeking, it is removed and not replaced.
            owner.playlistHelper.findAndDismiss(owner.binding.circularProgress);
            // isSeeking must hold a non-null value, or unboxing throws. Example: 42 arriving over
            // a shown 40, while not seeking, animates the indicator to 42 and shows a "42 %"
            // tooltip above it, aligned left.
            if (!owner.playerViewModel.isSeeking.getValue().booleanValue() && progressValue != 100) {
                VideoPlayerBinding binding = owner.binding;
                ToolTip.Builder builder = new ToolTip.Builder(App.appContext, binding.circularProgress, binding.errorLayout, progressValue + " %", ToolTip.POSITION_ABOVE);
                builder.setAlign(ToolTip.ALIGN_LEFT);
                builder.setBackgroundColor(ContextCompat.getColor(App.appContext, R.color.colorPurpleAccent));
                builder.setGravity(ToolTip.GRAVITY_CENTER);
                builder.setTextAppearance(R.style.TooltipTextAppearance);
                builder.setTypeface(owner.utils.getTypeface(Boolean.TRUE));
                owner.playlistHelper.show(builder.build());
            }
        }
    }
}
