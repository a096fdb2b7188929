/*
 * Download progress listener that ignores every progress event; the manager passed to its
 * constructor is not stored.
 */
package app.media;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public class ListenerStub implements OnProgressListener {
    public ListenerStub(PlaylistDownloadManager playlistDownloadManager) {

    }

    @Override
    public void onProgress(Progress event) {

    }
}
