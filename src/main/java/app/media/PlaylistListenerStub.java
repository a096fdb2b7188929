package app.media;

import h0.f.a;
import h0.f.c_2;

/**
 * Every method is empty, and the manager argument is not kept.
 */
public class PlaylistListenerStub implements c_2 {
    public PlaylistListenerStub(PlaylistDownloadManager playlistDownloadManager) {

    }

    @Override
    public void a() {

    }

    @Override
    public void b(a entry) {

    }
}
