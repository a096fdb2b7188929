// Stand-in for the unserved library PRDownloader (com.mindorks.android:prdownloader 0.6.0): only the members the app calls.
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
