/*
 * Holds the activity given at construction and, once initDecorView runs, the decor view of
 * App.currentActivity's window for subclasses to use.
 */
package navigation;

import android.view.View;

import app.binding.ClickHandler;

import androidx.appcompat.app.AppCompatActivity;

import music.radio.ava.App;

public class ActivityBase {

    public View decorView;
    public AppCompatActivity activity;

    public void initDecorView(ClickHandler clickHandler){
        this.decorView = App.currentActivity.getWindow().getDecorView();
    }

    public ActivityBase(AppCompatActivity act){
        this.activity = act;
    }
}
