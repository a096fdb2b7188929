// Stand-in for the unserved library PRDownloader (com.mindorks.android:prdownloader 0.6.0): only the members the app calls.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
