package navigation;

import android.view.View;

import app.binding.ClickHandler;

import g0.b.k.j_2;

import music.radio.ava.App;

public class ActivityBase {

    public View decorView;
    public j_2 activity;

    public void initDecorView(ClickHandler clickHandler){
        // Reads the current activity's window, not the activity given to the constructor.
        this.decorView = App.currentActivity.getWindow().getDecorView();
    }

    public ActivityBase(j_2 act){
        this.activity = act;
    }
}
