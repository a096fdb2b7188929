/*
 * Stores a timestamp in preferences under timeShowRate, and setShowing simply forwards to
 * saveRateTime.
 */
package app.media;

import app.support.PreferenceStore;

import utils.Utils;

public class RateTimer {
    public Utils utils;
    public PreferenceStore preferences;

    public RateTimer(PreferenceStore preferences , Utils utils) {
        this.preferences = preferences;
        this.utils =utils;
    }

    public final void setShowing(Boolean overwritefirsttime) {
        saveRateTime(overwritefirsttime);
    }

    public final void saveRateTime ( Boolean overwritefirsttime ){
        long rateTime = preferences.preferences.getLong("timeShowRate", 0L);
        // The current time is written only when nothing is stored yet (the default 0) or when
        // overwritefirsttime is true. A null Boolean would throw on unboxing.
        if (rateTime==0 || overwritefirsttime )
            preferences.preferences.edit().putLong("timeShowRate", System.currentTimeMillis()).apply();

    }


}
