package app.media;

import h0.f.a;
import h0.f.c_2;

/**
 * Both callbacks do nothing, and the manager argument is ignored rather than stored.
 */
public class EmptyDownloadListener implements c_2 {
    @Override
    public void b(a error) {
    }

    public EmptyDownloadListener(DownloadManager manager) {
    }

    @Override
    public void a() {
    }
}
