package app.media;

import h0.f.e;

/**
 * Ignores every status update, and the manager argument is not stored.
 */
public class EmptyStatusListener implements e {
    @Override
    public void a(h0.f.h status) {
    }

    public EmptyStatusListener(DownloadManager manager) {
    }
}
