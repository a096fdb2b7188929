package app.media;

import h0.f.e;

public class AlbumCoverListener implements e {

    public AlbumCoverListener(AlbumDownloadManager owner) {

    }

    @Override
    public void a(h0.f.h progress) {

    }

}
