/*
 * Download listener given to the album cover request; both outcomes are ignored and the manager
 * argument is not kept.
 */
package app.media;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public class AlbumCoverCallback implements OnDownloadListener {

    public AlbumCoverCallback(AlbumDownloadManager owner) {

    }

    @Override
    public void onError(Error result) {

    }

    @Override
    public void onDownloadComplete() {

    }

}
