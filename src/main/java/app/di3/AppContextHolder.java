/*
 * Holds the given Context in a public field for other objects to read.
 */
package app.di3;

import android.content.Context;
import music.radio.ava.App;

public class AppContextHolder {
    public Context context;

    public AppContextHolder(App app, Context context) {
        this.context = context;
    }
}
