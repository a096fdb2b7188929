/*
 * Download listener whose two callbacks do nothing; the DownloadManager passed to its constructor
 * is not kept.
 */
package app.media;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public class EmptyDownloadListener implements OnDownloadListener {
    @Override
    public void onError(Error error) {
    }

    public EmptyDownloadListener(DownloadManager manager) {
    }

    @Override
    public void onDownloadComplete() {
    }
}
