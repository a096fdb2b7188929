package app.media;

import h0.f.e;
import h0.f.h;

/**
 * Every method is empty, and the manager argument is not kept.
 */
public class ListenerStub implements e {
    public ListenerStub(PlaylistDownloadManager playlistDownloadManager) {

    }

    @Override
    public void a(h event) {

    }
}
