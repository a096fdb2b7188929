// Stand-in for the unserved library PRDownloader (com.mindorks.android:prdownloader 0.6.0): only the members the app calls.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP download into dirPath/fileName. Pause keeps the partial file and resume continues it
 * with a Range request; cancel deletes it.
 */
public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnDownloadListener onDownloadListener;
    private volatile Status status = Status.UNKNOWN;
    private volatile boolean pauseRequested;
    private volatile boolean cancelRequested;
    private int downloadId;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        this.downloadId = PRDownloader.register(this);
        status = Status.QUEUED;
        PRDownloader.execute(this::run);
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void pause() {
        if (status == Status.QUEUED || status == Status.RUNNING) pauseRequested = true;
    }

    public void resume() {
        if (status == Status.PAUSED) {
            pauseRequested = false;
            status = Status.QUEUED;
            PRDownloader.execute(this::run);
        }
    }

    public void cancel() {
        cancelRequested = true;
        if (status == Status.PAUSED || status == Status.QUEUED) finishCancel();
    }

    private void finishCancel() {
        if (status == Status.CANCELLED) return;
        status = Status.CANCELLED;
        new File(dirPath, fileName).delete();
        PRDownloader.unregister(downloadId);
        mainHandler.post(() -> {
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void run() {
        if (cancelRequested) {
            finishCancel();
            return;
        }
        status = Status.RUNNING;
        mainHandler.post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) dir.mkdirs();
            // The bytes go straight into dirPath/fileName. The real library downloads into a
            // temporary file beside it and renames that file only on completion. Here, a paused or
            // failed download leaves a partial file under the final name.
            File file = new File(dir, fileName);
            long done = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setInstanceFollowRedirects(true);
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(true, false);
                return;
            }
            boolean append = done > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) done = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : length + done;
            long lastPost = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelRequested) break;
                    if (pauseRequested) break;
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    if (onProgressListener != null && (now - lastPost >= 100 || done == total)) {
                        lastPost = now;
                        final Progress progress = new Progress(done, total);
                        mainHandler.post(() -> {
                            if (onProgressListener != null) onProgressListener.onProgress(progress);
                        });
                    }
                }
            }
            if (cancelRequested) {
                status = Status.RUNNING;
                finishCancel();
                return;
            }
            if (pauseRequested) {
                status = Status.PAUSED;
                mainHandler.post(() -> {
                    if (onPauseListener != null) onPauseListener.onPause();
                });
                return;
            }
            status = Status.COMPLETED;
            PRDownloader.unregister(downloadId);
            mainHandler.post(() -> {
                if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
            });
        } catch (Exception e) {
            fail(false, true);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(boolean serverError, boolean connectionError) {
        status = Status.FAILED;
        PRDownloader.unregister(downloadId);
        final Error error = new Error(serverError, connectionError);
        mainHandler.post(() -> {
            if (onDownloadListener != null) onDownloadListener.onError(error);
        });
    }
}
