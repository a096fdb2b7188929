package app.notification;

import Repository.Remote.Song.SongMediaInfo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import h0.e.a.q.i.c_2;
import h0.e.a.q.j.b;

import service.ServiceMain;

/**
 * Passes a loaded image to the service, together with the song info and notification flag fixed at
 * construction.
 */
public class AlbumArtTarget extends c_2 {
    public final ServiceMain service;
    public final SongMediaInfo info;
    public final boolean showNotification;

    public AlbumArtTarget(ServiceMain service, SongMediaInfo info, boolean showNotification) {
        this.service=service;
        this.info=info;
        this.showNotification=showNotification;
    }

    // Hands the loaded bitmap over to the service.
    @Override
    public void b(Object resource, b transition) {
        // The cast throws ClassCastException if the delivered resource is not a Bitmap.
        Bitmap bitmap = (Bitmap) resource;
        ServiceMain.updateMediaSession(service,info,showNotification,bitmap);
    }

    @Override
    public void g(Drawable placeholder) {
    }
}
