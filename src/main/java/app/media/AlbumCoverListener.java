/*
 * Progress listener for the album cover request; it ignores updates and does not keep the manager
 * passed in.
 */
package app.media;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public class AlbumCoverListener implements OnProgressListener {

    public AlbumCoverListener(AlbumDownloadManager owner) {

    }

    @Override
    public void onProgress(Progress progress) {

    }

}
