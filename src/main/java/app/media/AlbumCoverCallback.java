package app.media;

import h0.f.a;
import h0.f.c_2;

public class AlbumCoverCallback implements c_2 {

    public AlbumCoverCallback(AlbumDownloadManager owner) {

    }

    @Override
    public void b(a result) {

    }

    @Override
    public void a() {

    }

}
