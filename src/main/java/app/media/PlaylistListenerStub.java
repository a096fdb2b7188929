/*
 * Download listener that ignores both completion and errors; the manager passed to its constructor
 * is not stored.
 */
package app.media;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public class PlaylistListenerStub implements OnDownloadListener {
    public PlaylistListenerStub(PlaylistDownloadManager playlistDownloadManager) {

    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onError(Error entry) {

    }
}
