package app.ui;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import music.radio.ava.App;
import music.radio.ava.R;

public class ProgressObserver4 implements Observer {
    public final PlayerFragment owner;

    public ProgressObserver4(PlayerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer intValue = (Integer) value;
        owner.binding.progressView.c(intValue, false);
        owner.progressTimer.b(owner.binding.progressView);
        // show the percentage as a tooltip while the progress is in between
        if (intValue != 0 && intValue != 100){
            h0.p.a.g.a style = new h0.p.a.g.a(App.context, owner.binding.progressView, owner.binding.container, intValue + " %", 0);
            style.f_3 = 1;
            style.j = ContextCompat.getColor(App.context, R.color.colorPurpleAccent);
            style.k = 0;
            style.l = R.style.TooltipTextAppearance;
            style.m = owner.utils.getFont(true);
            owner.progressTimer.c(new h0.p.a.g(style));
        }
    }
}
