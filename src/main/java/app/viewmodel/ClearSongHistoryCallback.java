/*
 * Confirm action that clears downloaded songs. For each song media the dispatcher returns, it
 * removes the media from the download manager and deletes its files. It then empties the media
 * table with a prepared delete-all statement inside a transaction. The constructor ignores the
 * view model it is given.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.DownloadManager;
import app.media.cache.CachedSongDetail;
import app.db.dao.media.VideoMediaDaoImpl;

import app.di.AppComponent;

import java.util.ArrayList;

import listener.ConfirmListener;

import music.radio.ava.App;

public class ClearSongHistoryCallback implements ConfirmListener {
    public ClearSongHistoryCallback(SearchViewModel searchViewModel) {
    }

    @Override
    public void onAction(Object param) {
        // Clear all song medias list
        DownloadManager downloadManager = App.instance.helperProvider;
        ArrayList<SongMediaInfo> items = CachedSongDetail.toSongMediaInfoList(((AppComponent) App.instance.appComponent).getDispatcher().getAllSongMedias());
        // A null or empty list skips the file removal, but the table is still cleared below.
        if (items != null && items.size() > 0) {
            for (SongMediaInfo item : items) {
                downloadManager.removeMedia(item);
                downloadManager.deleteDownloadedFiles(item);
            }
        }

        VideoMediaDaoImpl dao = (VideoMediaDaoImpl) downloadManager.getMediaDao();
        // Throws on the main thread, so onAction has to be run from a background thread.
        dao.db.assertNotMainThread();
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        // endTransaction in the finally block commits only if setTransactionSuccessful ran, so a
        // failed delete is rolled back; the pooled statement is released either way.
        dao.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
            dao.deleteAllStatement.release(statement);
        }
    }
}
