/*
 * Progress listener that ignores every update; its DownloadManager constructor argument is not
 * stored.
 */
package app.media;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public class EmptyStatusListener implements OnProgressListener {
    @Override
    public void onProgress(Progress status) {
    }

    public EmptyStatusListener(DownloadManager manager) {
    }
}
