/*
 * Marks in the preference store that the version-change notice was shown for the running version
 * code. The key is a fixed prefix plus that code, and the method displays nothing itself.
 */
package app.media;

import music.radio.ava.App;

import app.support.PreferenceStore;

public class VersionNoticeHelper {
    public PreferenceStore preferences;

    public final void showChangelogNotice() {
        StringBuilder sb = new StringBuilder();
        // For version code 42 the key is shownAppVersionChangedInfoV42, stored as true.
        sb.append("shownAppVersionChangedInfoV");
        sb.append(App.instance.getVersionCode());
        this.preferences.putBoolean2(sb.toString(), true);
    }

    public VersionNoticeHelper(PreferenceStore preferences2) {
        this.preferences = preferences2;
    }
}
