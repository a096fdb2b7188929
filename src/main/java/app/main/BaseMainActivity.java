/*
 * Base activity that, on creation, records itself as the app's current activity, applies the saved
 * language, then inflates the main layout through data binding and hands the resulting handler to
 * an IntentRouter for decor setup. It records itself as current again on new intents and on
 * resume.
 */
package app.main;

import activities.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import music.radio.ava.App;
import music.radio.ava.R;

import navigation.ActivityBase;
import navigation.IntentRouter;

import app.binding.ClickHandler;
import app.binding.DefaultClickHandler;

abstract public class BaseMainActivity extends AppCompatActivity implements View.OnClickListener {

    public ClickHandler clickHandler;
    public ActivityBase controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.currentActivity = this;
        App app = App.instance;
        app.setLocale(app.getSavedLanguage());

        // Both casts require the running instance to be a MainActivity; any other subclass fails
        // here with a ClassCastException.
        controller = new IntentRouter((MainActivity) this);
        clickHandler = new DefaultClickHandler((MainActivity) this);
        // Set the layout and bind it to the window's content view
        Activity activity = clickHandler.activity;
        // Sets the layout as the content view, binds it and keeps that binding's root view on the
        // handler.
        clickHandler.view = (clickHandler.binding = DataBindingUtil.setContentView(activity, R.layout.activity_main)).getRoot();
        // Runs only after the binding and root view are stored on the handler, since the router
        // receives the handler carrying them.
        controller.initDecorView(clickHandler);
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        App.currentActivity = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        App.currentActivity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
