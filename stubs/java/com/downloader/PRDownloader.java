// Stand-in for the unserved library PRDownloader (com.mindorks.android:prdownloader 0.6.0): only the members the app calls.
package com.downloader;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads over HTTP on background threads; listeners are called on the main looper.
 */
public final class PRDownloader {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    static final AtomicInteger IDS = new AtomicInteger(1);

    private PRDownloader() {
    }

    /**
     * Does nothing here, and downloads work without it; the real library's initialize sets up its
     * configuration and request queue, and downloads rely on that having been called.
     */
    public static void initialize(android.content.Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        return request == null ? Status.UNKNOWN : request.getStatus();
    }

    public static void pause(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) request.pause();
    }

    public static void resume(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) request.resume();
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) request.cancel();
    }

    public static void cancelAll() {
        for (DownloadRequest request : REQUESTS.values()) request.cancel();
    }

    /** Internal: used by DownloadRequest. */
    public static int register(DownloadRequest request) {
        int id = IDS.getAndIncrement();
        REQUESTS.put(id, request);
        return id;
    }

    /** Internal: used by DownloadRequest. */
    public static void unregister(int id) {
        REQUESTS.remove(id);
    }

    /** Internal: used by DownloadRequest. */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
