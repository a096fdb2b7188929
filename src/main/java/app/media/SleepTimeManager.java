/*
 * Keeps the sleep settings in preferences and runs a one-shot java.util.Timer that fires
 * SleepTimerTask after the stored duration. A stored duration of 0, which is also the default,
 * means sleep is off. startTimer does nothing while a timer exists; the task clears that field
 * when it runs, which lets the next call schedule again.
 */
package app.media;

import android.util.Log;

import app.support.PreferenceStore;

import enums.SleepTimeType;

import java.util.Timer;

import utils.Utils;

public class SleepTimeManager {

    public PreferenceStore config;
    public Utils utils;

    /**
     * Non-null only while a countdown is scheduled.
     */
    public Timer timer;

    public SleepTimeManager(PreferenceStore config, Utils utils) {
        this.config = config;
        this.utils = utils;
    }

    public boolean isSleepEnabled() {
        return config.preferences.getLong("SleepDuration", 0L) != 0L;
    }

    public void startTimer() {
        if (!isSleepEnabled()) {
            return;
        }
        if (timer != null) {
            return;
        }
        long duration = config.preferences.getLong("SleepDuration", 0L);
        Log.e("SleepTimeManager", "initTimer: " + duration);
        timer = new Timer();
        // Timer.schedule takes the delay in milliseconds, so that is the unit of the stored
        // duration.
        timer.schedule(new SleepTimerTask(this), duration);
    }

    public SleepTimeType getSleepMode() {
        return SleepTimeType.getType(config.preferences.getString("SleepMode", SleepTimeType.NONE.getType()));
    }

    public final void setSleepMode(SleepTimeType mode) {
        config.preferences.edit().putString("SleepMode", mode.getType()).apply();
    }

}
