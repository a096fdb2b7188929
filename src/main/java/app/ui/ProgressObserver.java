package app.ui;

import g0.i.f.a;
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
        // A value equal to the progress already shown is ignored.
        if (progress.intValue() != owner.binding.circularProgress.getProgress()) {
            owner.binding.circularProgress.c(progress, true);
            int progressValue = progress;
            owner.playlistHelper.b(owner.binding.circularProgress);
            // No tooltip while seeking or at 100. Otherwise it shows the value with a percent
            // sign, e.g. 42 becomes "42 %".
            if (!owner.playerViewModel.isSeeking.d().booleanValue() && progressValue != 100) {
                VideoPlayerBinding binding = owner.binding;
                h0.p.a.g.a builder = new h0.p.a.g.a(App.context, binding.circularProgress, binding.errorLayout, progressValue + " %", 0);
                builder.f_3 = 1;
                builder.j = a.c(App.context, R.color.colorPurpleAccent);
                builder.k = 0;
                builder.l = R.style.TooltipTextAppearance;
                builder.m = owner.utils.getTypeface(Boolean.TRUE);
                owner.playlistHelper.c(new h0.p.a.g(builder));
            }
        }
    }
}
