/*
 * Runs once storage permission is granted and starts the song download for the quality chosen in
 * settings. It picks the matching link, shows a toast and stops if there is none, and skips songs
 * that are already queued. A song already saved on disk is queued with id 0 and finished at once
 * through saveDownloadedSong. Otherwise the cover image and the song file are each requested, and
 * the song request is started with a DownloadSongAction and the three song listeners.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import enums.SongQuality;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import music.radio.ava.App;
import music.radio.ava.R;

import app.listener.ActionListener;

import model.DownloadItem;

public class DownloadStarter implements ActionListener {

    public final String origin;
    public final DownloadManager manager;
    public final SongMediaInfo song;

    public DownloadStarter(DownloadManager manager, SongMediaInfo song, String origin) {
        this.manager = manager;
        this.song = song;
        this.origin = origin;
    }

    @Override
    public void onSuccess() {
        // The quality from settings is stored on the song, so the file names and link updates in
        // DownloadManager use it later.
        song.setDownloadQuality(manager.settings.getSongQuality());
        String downloadUrl = null;
        switch (song.getDownloadQuality()) {
            case HQ:
                downloadUrl = song.getHQLink();
                break;
            case LQ:
                downloadUrl = song.getLQLink();
                break;
        }
        // A blank link counts as missing, and the toast names the quality that has no link.
        if (downloadUrl == null || downloadUrl.trim().equals("")) {
            String message = App.instance.getFormattedString(
                    R.string.there_is_no_download_link_for_current_quality,
                    manager.settings.getSongQuality().getName());
            manager.utils.showToastAsync(message, R.color.colorRedPure);
            return;
        }
        if (!manager.isInQueue(song.getId())) {
            // Worked out from the same quality, so this is the URL already checked above.
            downloadUrl = song.getDownloadQuality() == SongQuality.LQ
                    ? song.getLQLink() : song.getHQLink();
            DownloadRequestBuilder downloadRequest =
                    PRDownloader.download(downloadUrl,
                            manager.songsDir.getAbsolutePath(), manager.buildSongFileName(song));
            DownloadRequest downloadTask = downloadRequest.build();
            downloadTask.setOnStartOrResumeListener(new SongDownloadStartedListener(manager, song));
            downloadTask.setOnPauseListener(new SongDownloadFailedListener(manager, song));
            downloadTask.setOnProgressListener(new SongDownloadProgressListener(manager, song));
            // The request and its listeners are built before this check but are only started in
            // the else branch.
            if (manager.isDownloaded(song)) {
                // Id 0 is used because no download was started. The entry exists so that
                // saveDownloadedSong can read its origin.
                manager.downloads.add(new DownloadItem(0, song, origin));
                manager.saveDownloadedSong(song);
            } else {
                DownloadRequestBuilder coverSongRequest =
                    PRDownloader.download(song.getCoverLarge(),
                                manager.songImagesDir.getAbsolutePath(),
                                manager.buildCoverFileName(song));
                DownloadRequest coverSongTask = coverSongRequest.build();
                // The cover request is started before the song request and uses its own listeners,
                // separate from the song's.
                coverSongTask.setOnProgressListener(new EmptyStatusListener(manager));
                coverSongTask.start(new EmptyDownloadListener(manager));

                int id = downloadTask.start(new DownloadSongAction(manager, song));
                // The id returned by start is the one cancelDownload later passes to
                // PRDownloader.
                manager.downloads.add(new DownloadItem(id, song, origin));
            }
        }
    }

    @Override
    public void onFailure() {

    }
}
