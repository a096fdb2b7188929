/*
 * Confirm listener that, when its action fires, finishes the activity held in App.currentActivity
 * after checking that App.instance is set; its constructor argument is ignored.
 */
package app.ui;

import app.listener.ConfirmListener;

import music.radio.ava.App;

public class ActivityFinishListener implements ConfirmListener {
    public ActivityFinishListener(CallbackFactory fragment) {
    }

    @Override
    public void onAction(Object data) {
        if (App.instance == null) {
            throw new NullPointerException();
        }
        App.currentActivity.finish();
    }
}
